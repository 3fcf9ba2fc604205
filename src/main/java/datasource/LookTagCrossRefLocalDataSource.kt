package datasource

import looks.LookTagCrossRef

/** The stored links between looks and their tags. */
interface LookTagCrossRefLocalDataSource {
    suspend fun insert(crossRef: LookTagCrossRef)

    suspend fun getByLookLocalId(lookLocalId: Long): List<LookTagCrossRef>
}
