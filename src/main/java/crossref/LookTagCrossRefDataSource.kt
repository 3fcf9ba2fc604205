package crossref

import dao.LookTagCrossRefDao

/** The links between looks and their tags, kept by tag id. */
interface LookTagCrossRefDataSource {
    val lookTagDao: LookTagCrossRefDao

    suspend fun createCrossRefsForLook(lookLocalId: Long, tags: ArrayList<String>)
}
