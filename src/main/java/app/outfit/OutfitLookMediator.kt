package app.outfit

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import app.calendar.entity.UserLookTagCrossRef
import app.calendar.entity.UserLookWithTagsEntity
import app.calendar.outfit.deleteAllLooks
import app.calendar.outfit.GetUserLooks
import app.calendar.outfit.UpsertOutfitLooks
import calendar.remote.UserLook
import app.data.FetchRunner
import app.data.FirebaseStore
import app.data.TaskHolder
import app.data.ViewModelHelper
import app.logging.Logger3
import app.database.dao.TagDatabase
import app.garvaTo.data.CountTags
import app.garvaTo.data.DeleteAllTags
import app.mappers.toLookEntity
import app.mappers.toTagEntity
import app.outfit3.AppPreferences
import app.paging2.PaginationOffset
import data.lookTagDao.DeleteAll
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime
import kotlin.time.toDuration
import app.garvaTo.data.insertAll
import app.garvaTo.data.getTags

/**
 * [OutfitLookMediator] is a [RemoteMediator] that coordinates loading [UserLook] items from
 * remote data sources to local cache for the outfit feature.
 *
 * It manages periodic refreshing of both look data and associated tags, and defines methods
 * to determine whether an initial or subsequent refresh should be launched based on time thresholds.
 *
 * @property filterTagIds List of tag IDs used to filter remote look loading.
 * @property timeSaver Persists and retrieves time-related metadata using [AppPreferences].
 * @property lookTagCrossRefLocalDataSource Local storage for look-tag associations.
 * @property tagsLocalDataSource Local storage for fetched tags.
 * @property looksLocalDataSource Local storage for fetched looks.
 * @property tagsRemoteDataSource Remote source for fetching tags.
 * @property looksRemoteDataSource Remote source for fetching looks.
 */
@OptIn(ExperimentalTime::class, ExperimentalPagingApi::class)
class OutfitLookMediator @OptIn(ExperimentalTime::class) constructor(
    private val filterTagIds: List<String>,
    private val timeSaver: AppPreferences,
    private val lookTagCrossRefLocalDataSource: TaskHolder,
    private val tagsLocalDataSource: FetchRunner,
    private val looksLocalDataSource: ViewModelHelper,
    private val tagsRemoteDataSource: TaskHolder,
    private val looksRemoteDataSource: FirebaseStore,
) : RemoteMediator<Int, UserLookWithTagsEntity>() {
    companion object {
        private val tagsRefreshInterval: Duration = 24.toDuration(DurationUnit.HOURS)
        private val lookRefreshInterval: Duration = 6.toDuration(DurationUnit.HOURS)
    }

    /**
     * Determines whether the mediator should trigger an initial refresh of looks
     * based on the last saved time and expiration interval.
     *
     * @return [InitializeAction.LAUNCH_INITIAL_REFRESH] if refresh is needed,
     * or [InitializeAction.SKIP_INITIAL_REFRESH] if data is still fresh.
     */
    override suspend fun initialize(): InitializeAction {
        val hasExpired = isPassedTimeLimit(
            timeKey = "OUTFIT_LOOK_MEDIATOR_REFRESH_TIME_KEY",
            limit = lookRefreshInterval
        )
        // Null means no refresh time was ever saved, so the first run always refreshes.
        return if (hasExpired == null || hasExpired == true) {
            // The time is saved when the refresh is launched, not after load succeeds, so the next
            // six hours skip the initial refresh even if this load fails.
            timeSaver.saveCurrentTime(timeKey = "OUTFIT_LOOK_MEDIATOR_REFRESH_TIME_KEY")
            InitializeAction.LAUNCH_INITIAL_REFRESH
        } else {
            InitializeAction.SKIP_INITIAL_REFRESH
        }
    }

    /**
     * Checks whether more than [limit] has passed since the time saved under [timeKey].
     *
     * @return `null` if no time was saved yet, otherwise whether the limit has been exceeded.
     */
    private suspend fun isPassedTimeLimit(timeKey: String, limit: Duration): Boolean? {
        Logger3.debug("isPassedTimeLimit()")
        val savedTime = timeSaver.getSavedTime(timeKey) ?: return null
        // Both stamps are read in the current system zone. Example: saved 08:00, now 14:30 gives
        // 6h30m, which exceeds 6h. Exactly 6h does not, because the check is strict.
        val savedInstant = savedTime.toInstant(TimeZone.currentSystemDefault())
        val currentInstant = timeSaver.currentDateTime().toInstant(TimeZone.currentSystemDefault())
        return currentInstant - savedInstant > limit
    }

    /**
     * Loads looks from remote to local cache for the given [PagingState].
     *
     * Tags are refreshed from remote when their time limit has passed, the local tag storage is empty,
     * or a full refresh is requested.
     * Fetches looks remotely with pagination and optional tag filtering, stores them locally,
     * and associates them with their tag IDs.
     *
     * @param refreshType Type of load: [LoadType.REFRESH] for full reload,
     *                    [LoadType.PREPEND] which ends immediately, or [LoadType.APPEND] for pagination.
     * @param state Current [PagingState] used to determine the offset of the next page.
     * @return [MediatorResult] indicating success or failure.
     */
    override suspend fun load(
        refreshType: LoadType,
        state: PagingState<Int, UserLookWithTagsEntity>,
    ): MediatorResult = try {
        val paginationOffset = when (refreshType) {
            LoadType.REFRESH -> null
            LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)

            LoadType.APPEND -> {
                // With no non-empty page yet there is nothing to build an offset from, so append
                // stops without ending pagination.
                val lastItem = state.pages
                    .lastOrNull { it.data.isNotEmpty() }
                    ?.data
                    ?.last()
                    ?: return MediatorResult.Success(endOfPaginationReached = false)
                // A look without a backend id gives no offset (the backend pages after a look id), so pagination ends here.
                val paginationOffset = lastItem.look
                    .lookBackendId
                    ?.let { PaginationOffset(it) }
                    ?: return MediatorResult.Success(endOfPaginationReached = true)
                paginationOffset
            }
        }

        // Every REFRESH reloads tags, whatever the saved tag time says.
        val isTagsFromScratch = refreshType == LoadType.REFRESH
        updateTags(
            timeKey = "OUTFIT_LOOK_MEDIATOR_TAGS_TIME_KEY",
            timeLimit = tagsRefreshInterval,
            forceUpdate = isTagsFromScratch
        )

        // Looks are fetched before the local cache is cleared, so a failing fetch goes to the
        // catch and leaves cached looks in place.
        val items = GetUserLooks(
            filterTagIds = filterTagIds,
            paginationOffset = paginationOffset,
            apiStore = looksRemoteDataSource, queryPageSize = null
        )

        when (refreshType) {
            LoadType.REFRESH -> {
                deleteAllLooks(looksLocalDataSource)
                // Cross refs are cleared with the looks so no link points at a removed look.
                DeleteAll(lookTagCrossRefLocalDataSource.primary as TagDatabase).run()
            }

            else -> {}
        }

        // Returned ids are matched to looks by position. getOrNull skips any id beyond the fetched
        // list.
        (UpsertOutfitLooks(
            ArrayList(items.result.map { look ->
                look.toLookEntity()
            }),
            looksLocalDataSource
        ) as List<Long>).forEachIndexed { index, id ->
            items.result.getOrNull(index)?.let { look ->
                updateGarvaTo(id, look)
            }
        }

        // A null afterKey means the remote has no further page.
        val endOfPaginationReached = items.afterKey == null
        MediatorResult.Success(endOfPaginationReached = endOfPaginationReached)
    } catch (e: Exception) {
        // Any exception, including one from the tag update, fails the whole load.
        MediatorResult.Error(e
        )
    }

    /**
     * Updates local storage with tags related to a fetched look.
     *
     * Each tag ID is linked to the look via a [UserLookTagCrossRef] entity and inserted into
     * the local data source if [UserLook.tagIds] is not null.
     *
     * @param lookId Local ID of the look.
     * @param look The [UserLook] being processed.
     */
    private suspend fun updateGarvaTo(lookId: Long, look: UserLook) {
        // Looks with null tagIds get no cross refs.
        look.tagIds?.map { tagId ->
            lookTagCrossRefLocalDataSource.fetchInBackground(
                UserLookTagCrossRef(
                    lookLocalId = lookId,
                    tagId = tagId
                )
            )
        }
    }

    /**
     * Updates local tag storage from the remote source if the provided time limit has passed,
     * the local tag storage is empty, or a forced update is required.
     *
     * Tags are cleared from local storage and re-inserted from remote if a refresh is needed.
     *
     * @param timeKey Preference key to track tag refresh.
     * @param timeLimit Duration after which a refresh is considered necessary.
     * @param forceUpdate If true, forces the update even if time hasn't passed.
     */
    private suspend fun updateTags(
        timeKey: String,
        timeLimit: Duration,
        forceUpdate: Boolean = false,
    ) {
        // A missing saved time yields null, and `!= false` counts that as passed, so tags load
        // when no refresh time has ever been stored.
        val timeHasPassed = (isPassedTimeLimit(timeKey = timeKey, timeLimit)) != false
        // True when no tags are stored locally, which also forces a reload from remote.
        val isItemsExist = CountTags(tagsLocalDataSource)() == 0

        Logger3.debug("updateTags(): timeHasPassed - $timeHasPassed, forceUpdate - $forceUpdate, localCountEmpty - $isItemsExist")
        if (timeHasPassed || forceUpdate || isItemsExist) {
            Logger3.debug("updateTags(): Load from remote")
            val log = tagsRemoteDataSource.getTags()
            // Remote tags are fetched before local ones are deleted, so a failed fetch keeps the
            // old tags.
            DeleteAllTags(tagsLocalDataSource)()
            tagsLocalDataSource.insertAll(log.tags.map { it.toTagEntity() })
            // The time is saved only after the insert, so a failure above makes the next load try
            // again.
            timeSaver.saveCurrentTime(timeKey = timeKey)
        }
    }
}
