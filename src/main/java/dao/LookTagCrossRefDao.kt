package dao

import app.calendar.entity.UserLookTagCrossRef

/** The user_look_tag_cross_refs DAO: which tags each look carries. */
interface LookTagCrossRefDao {
    suspend fun upsert(crossRef: UserLookTagCrossRef)

    suspend fun getByLookLocalId(lookLocalId: Long): List<UserLookTagCrossRef>

    suspend fun deleteById(tagId: String)

    suspend fun deleteByLookLocalId(lookLocalId: Long)

    /** Drops the look's cross-refs to every tag not in [tagIds]. */
    suspend fun deleteForLook(tagIds: List<String>, lookLocalId: Long)

    suspend fun deleteAll()
}
