package app.garvaTo.data

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.calendar.entity.UserLookTagEntity
import app.data.FetchRunner
import app.database.TagQueryCallable
import app.database.dao.UserGarvaToDaoImpl
import kotlinx.coroutines.flow.Flow

/*
 * The tags local data source's calls, as the repositories make them on the (tags DAO,
 * dispatchers) kind of FetchRunner; each runs the query of this package that does the work.
 */

suspend fun FetchRunner.upsertTag(tag: UserLookTagEntity) = UpsertTag(tag, this)()

suspend fun FetchRunner.deleteTag(tagId: String) = DeleteTag(tagId, this)()

/** Inserts the tags, replacing those already stored under the same ids. */
suspend fun FetchRunner.insertAll(tags: List<UserLookTagEntity>) = UpsertTags(tags, this)()

/** Stores the tags as given (their counts included). */
suspend fun FetchRunner.updateTags(tags: List<UserLookTagEntity>) = UpsertTags(tags, this)()

@Suppress("UNCHECKED_CAST")
suspend fun FetchRunner.getTagsByIds(tagIds: List<String>): List<UserLookTagEntity> =
    GetTagsByIds(this, ArrayList(tagIds))() as List<UserLookTagEntity>

suspend fun FetchRunner.fetchTagsByIds(tagIds: List<String>): List<UserLookTagEntity> = getTagsByIds(tagIds)

@Suppress("UNCHECKED_CAST")
suspend fun FetchRunner.getStoredTags(): List<UserLookTagEntity> = GetTags(this)() as List<UserLookTagEntity>

/** The stored tags, emitted again whenever the tags table changes. */
@Suppress("UNCHECKED_CAST")
fun FetchRunner.getTagsFlow(): Flow<List<UserLookTagEntity>> {
    val tagsDao = dao as UserGarvaToDaoImpl
    // Kind 3 keeps the statement open for every run of the flow and releases it on finalize.
    val query = RoomSQLiteQuery.acquire("SELECT * from user_look_tags", 0)
    return CoroutinesRoom.createFlow(tagsDao.db, false, arrayOf("user_look_tags"), TagQueryCallable(tagsDao, query, 3))
        as Flow<List<UserLookTagEntity>>
}
