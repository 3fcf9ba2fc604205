package app.garvaTo.data

import app.calendar.entity.UserLookTagEntity
import app.data.FetchRunner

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
