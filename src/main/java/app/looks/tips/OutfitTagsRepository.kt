package app.looks.tips

import app.cache.loader.CachedLoader
import app.outfit3.AppPreferences
import app.data.FetchRunner
import app.data.RemoteConfigSource
import app.data.TaskHolder
import app.calendar.entity.UserLookTagCrossRef
import app.calendar.entity.UserLookTagEntity
import app.logging.Logger3
import calendar.remote.request.CreateUserLookTagRequest
import app.mappers.toEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlin.time.Duration
import lookcount.TotalLookCountLambda
import lookcount.UpdateTotalLookCountLambda
import app.garvaTo.data.upsertTag
import app.garvaTo.data.deleteTag
import app.garvaTo.data.getTagsByIds
import app.garvaTo.data.updateTags
import app.garvaTo.data.createUserLookTag
import app.garvaTo.data.deleteUserLookTag
import app.garvaTo.data.getTags
import app.garvaTo.data.getStoredTags
import app.garvaTo.data.getTagsFlow
import app.garvaTo.data.insertAll
import app.garvaTo.data.DeleteAllTags
import kotlinx.coroutines.flow.Flow

/**
 *   Repository of user look tags: keeps the remote tags, the local tags and their look counts in sync.
 */
class OutfitTagsRepository(
    timeSaver: AppPreferences,
    private val lookTagCrossRefLocalDataSource: TaskHolder,
    private val lookTotalCountLocalDataSource: RemoteConfigSource,
    private val tagsLocalSource: FetchRunner,
    private val tagsRemoteSource: TaskHolder,
) : CachedLoader("OutfitTagsRepository", timeSaver) {

    companion object {
        private val cacheTtlTwoHours = 2.toDuration(DurationUnit.HOURS)
        private val cacheTtlOneHour = 1.toDuration(DurationUnit.HOURS)

        /** How long the stored total look count is used before it is fetched again. */
        val TOTAL_LOOK_COUNT: Duration get() = cacheTtlOneHour
    }

    /**
     * The tag is created remotely first and the local copy is built from the server's response. If
     * the remote call throws, nothing is stored locally.
     */
    suspend fun createUserLookTag(tagName: String): UserLookTagEntity {
        Logger3.log.debug("createUserLookTag(): tagName - $tagName")
        val tagRequest = CreateUserLookTagRequest(tagName)
        val createdTag = withContext(Dispatchers.IO) {
            tagsRemoteSource.createUserLookTag(tagRequest)
        }
        val tagEntity = createdTag.toEntity()
        withContext(Dispatchers.IO) {
            tagsLocalSource.upsertTag(tagEntity)
        }
        return tagEntity
    }

    /**
     * The remote delete runs first. The look links are removed before the tag itself, so no
     * cross-reference is left pointing at a deleted tag.
     */
    suspend fun deleteUserLookTag(tagId: String): UserLookTagEntity {
        Logger3.log.debug("deleteUserLookTag(): tagId - $tagId")
        val deletedTag = withContext(Dispatchers.IO) {
            tagsRemoteSource.deleteUserLookTag(tagId)
        }
        val tagEntity = deletedTag.toEntity()
        withContext(Dispatchers.IO) {
            lookTagCrossRefLocalDataSource.deleteByTagId(tagId)
        }
        withContext(Dispatchers.IO) {
            // Uses the id from the server's response, not the tagId argument.
            tagsLocalSource.deleteTag(tagEntity.tagId)
        }
        return tagEntity
    }

    /**
     * Writes only to local storage and makes no remote call.
     */
    suspend fun updateUserLookTagLocally(updatedTag: UserLookTagEntity): UserLookTagEntity {
        Logger3.log.debug("updateUserLookTagLocally(): updatedTag - $updatedTag")
        withContext(Dispatchers.IO) {
            tagsLocalSource.upsertTag(updatedTag)
        }
        return updatedTag
    }

    // Decrements the counts of the tags the look had so far (not below zero), then increments the counts of the given tags
    suspend fun updateTagCounts(lookLocalId: Long, tags: ArrayList<UserLookTagEntity>) {
        val fetchedCrossRefs: List<UserLookTagCrossRef> =
            lookTagCrossRefLocalDataSource.waitForTime(lookLocalId)

        val tagsIdsToDecrement: List<String> = fetchedCrossRefs.map { it.tagId }

        val fetchedTagEntitiesToDecrement = tagsLocalSource.getTagsByIds(tagsIdsToDecrement)
        val decrementedTagEntities = fetchedTagEntitiesToDecrement.map { oldTagEntity ->
            oldTagEntity.copy(looksCount = (oldTagEntity.looksCount - 1).let {
                if (it < 0) 0 else it
            })
        }

        tagsLocalSource.updateTags(decrementedTagEntities)

        // Counts are raised from the decremented value for tags the look already had, otherwise
        // from the looksCount each passed entity carries.
        val incrementedTagEntities =
            tags.map { tagToIncrementCountFor ->
                val baseCount = decrementedTagEntities
                    .find { it.tagId == tagToIncrementCountFor.tagId }?.looksCount
                    ?: tagToIncrementCountFor.looksCount
                val newTagEntity = tagToIncrementCountFor.copy(
                    looksCount = baseCount + 1
                )
                newTagEntity
            }

        // This write comes last, so for a tag in both lists this value is the one kept.
        tagsLocalSource.updateTags(incrementedTagEntities)
    }

    /** The stored total number of the user's looks (0 while none is stored). */
    suspend fun getCachedLookCount(): Int = TotalLookCountLambda(lookTotalCountLocalDataSource)

    /** The total number of the user's looks, as the backend counts them. */
    suspend fun fetchLookCount(): Int = withContext(Dispatchers.IO) { tagsRemoteSource.getTags().totalLooksCount }

    suspend fun saveLookCount(count: Any) = UpdateTotalLookCountLambda(count as Int, lookTotalCountLocalDataSource)

    /** A cached load in the order its callers give the steps: local read, remote fetch, save. */
    suspend fun loadCached(
        timeLimit: Duration,
        timeSaveKey: String,
        forceUpdate: Boolean,
        loadLocal: suspend () -> Any?,
        loadRemote: suspend () -> Any,
        save: suspend (Any) -> Any,
    ): Any = loadWithFallback(timeLimit, timeSaveKey, forceUpdate, { loadRemote() }, loadLocal, save)

    /** Moves the look's tag counts to the given tags (by id). */
    suspend fun updateUserGarvaToCounts(lookLocalId: Long, tagIds: ArrayList<String>) =
        updateTagCounts(lookLocalId, ArrayList(tagsLocalSource.getTagsByIds(tagIds)))

    /**
     * The user's tags (the library's categories): from the backend when the stored ones are older
     * than two hours or a refresh is forced, then stored in place of the old ones.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getUserGarvaTo(forceUpdate: Boolean): List<UserLookTagEntity> = loadWithFallback(
        cacheTtlTwoHours, "userGarvaToUpdateKey", forceUpdate,
        { withContext(Dispatchers.IO) { tagsRemoteSource.getTags() }.tags.map { it.toEntity() } },
        { tagsLocalSource.getStoredTags() },
        { tags ->
            DeleteAllTags(tagsLocalSource)()
            tagsLocalSource.insertAll(tags as List<UserLookTagEntity>)
            tags
        },
    ) as List<UserLookTagEntity>

    /** The stored tags, as they change. */
    fun getUserGarvaToFlow(): Flow<List<UserLookTagEntity>> = tagsLocalSource.getTagsFlow()
}
