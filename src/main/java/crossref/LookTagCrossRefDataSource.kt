package crossref

import dao.LookTagCrossRefDao
import looks.Tag

/** The links between looks and their tags, kept by tag id (CallbackDispatcher's cross-ref kind). */
interface LookTagCrossRefDataSource {
    val lookTagDao: LookTagCrossRefDao

    suspend fun createCrossRefsForLook(lookLocalId: Long, tags: ArrayList<Tag>)
}
