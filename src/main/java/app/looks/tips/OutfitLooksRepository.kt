/*
 * Creates, deletes and updates user looks by coordinating a remote store with local tables for
 * looks, look–tag links and tags. Remote creation turns an error response into an exception. Local
 * creation stores an entity and copies in the id the store returns. Both delete paths remove the
 * local look row and lower the looks count of each tag linked to it, never below zero. Mood
 * changes are always saved locally but sent remotely only for looks that have a backend id and are
 * not in the mood-choosing stage. Most store calls run on Dispatchers.IO, but several reads run in
 * the caller's context.
 */
package app.looks.tips

import kotlinx.datetime.LocalDate as Date
import app.calendar.entity.UserLookEntity
import app.calendar.entity.LookStatus
import calendar.remote.request.CreateUserLookRequest
import calendar.remote.request.UserImage
import app.cache.loader.CachedLoader
import app.data.FetchRunner
import app.data.FirebaseStore
import app.data.TaskHolder
import app.data.ViewModelHelper
import app.image.model.Local
import logging.Logger
import app.outfit3.AppPreferences
import calendar.remote.GeneralUserLookStatus
import calendar.remote.Mood
import calendar.remote.UserLook
import com.zentenix.fashion.core.model.error.ResponseContainerException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.calendar.outfit.createUserLook
import app.calendar.outfit.deleteUserLook
import app.calendar.outfit.setUserLookMood
import app.garvaTo.data.fetchTagsByIds
import app.garvaTo.data.updateTags
import app.calendar.outfit.fetchByName
import app.calendar.outfit.fetchById
import app.calendar.outfit.loadRemote
import app.calendar.outfit.updateLook
import app.calendar.outfit.deleteLookByBackendId
import app.calendar.outfit.deleteLookByLocalId
import app.calendar.outfit.getLooksWithTags

class OutfitLooksRepository(
    timeSaver: AppPreferences,
    val lookTagCrossRefLocalDataSource: TaskHolder,
    val looksLocalDataSource: ViewModelHelper,
    val looksRemoteDataSource: FirebaseStore,
    val tagsLocalDataSource: FetchRunner,
    val tagsRemoteDataSource: TaskHolder,
) : CachedLoader("OutfitLooksRepository", timeSaver) {

    /** The looks DAOs, as the look creator reads a stored look. */
    val lookDao: ViewModelHelper get() = looksLocalDataSource

    suspend fun createUserLook(
        date: Date?,
        userImage: UserImage,
        isPartOfBatch: Boolean
    ): UserLook {
        Logger.logger.info("createUserLookRemotely(): date - $date, images - $userImage, isPartOfBatch - $isPartOfBatch")

        val createUserLookRequest = CreateUserLookRequest(
            date = date,
            image = userImage,
            isPartOfBatch = isPartOfBatch,
        )

        val response =
            withContext(Dispatchers.IO) { looksRemoteDataSource.createUserLook(createUserLookRequest) }

        // Because the let block always throws, the elvis branch runs only when errorInfo is null;
        // checkNotNull then also throws if value is null.
        return response.errorInfo?.let {
            throw ResponseContainerException()
        } ?: run {
            checkNotNull(response.value)
        }
    }

    /**
     * The entity starts with processing state IN_PROGRESS; the value returned by loadRemote
     * becomes lookLocalId on a copy, so the caller gets the stored id rather than the entity as
     * built.
     */
    suspend fun createUserLookLocally(
        date: String,
        uri: String,
        uploadState: LookStatus
    ): UserLookEntity {
        val userLookEntity = UserLookEntity(
            date = date,
            imageResource = Local(uri),
            uploadState = uploadState,
            processingState = GeneralUserLookStatus.IN_PROGRESS
        )
        return userLookEntity.copy(lookLocalId = looksLocalDataSource.loadRemote(userLookEntity))
    }

    /**
     * Order matters: the remote delete runs first and its returned id locates the local row, and
     * the cross-refs are read before any local delete so the tag ids are still known afterwards.
     * The returned entity is the one read before deletion.
     */
    suspend fun deleteUserLook(userLookId: String): UserLookEntity {
        Logger.logger.info("deleteUserLook(): userLookId - " + userLookId)

        val deletedUserLook =
            withContext(Dispatchers.IO) { looksRemoteDataSource.deleteUserLook(userLookId) }
        val userLookWithTags = looksLocalDataSource.fetchByName(deletedUserLook.id)
        val userLookTagCrossRefs = lookTagCrossRefLocalDataSource.waitForTime(userLookWithTags.lookLocalId)

        if(userLookTagCrossRefs.isNotEmpty()){
            withContext(Dispatchers.IO) {
                lookTagCrossRefLocalDataSource.deleteByLookLocalId(userLookWithTags.lookLocalId) }
        }

        withContext(Dispatchers.IO) { looksLocalDataSource.deleteLookByBackendId(deletedUserLook.id) }

        if(userLookTagCrossRefs.isEmpty()){
            return userLookWithTags
        }
        else {
            // Each linked tag loses one from looksCount, floored at zero: a count of 3 becomes 2,
            // and 0 stays 0.
            val userGarvaTo = tagsLocalDataSource.fetchTagsByIds(userLookTagCrossRefs.map { it.tagId })
            tagsLocalDataSource.updateTags(userGarvaTo.map {
                it.copy(looksCount = (it.looksCount - 1).coerceAtLeast(0))
            })
            return userLookWithTags
        }
    }

    /**
     * Deletions run one after another; if one throws, the remaining ids are skipped and earlier
     * deletions stay done.
     */
    suspend fun deleteUserLooks(userLookIds: List<String>): List<UserLookEntity> {
        Logger.logger.info("deleteUserLooks(): userLookIds - $userLookIds")

        return userLookIds.map { deleteUserLook(it) }
    }

    /**
     * Returns the position of the first look whose lookBackendId equals lookId, or null when none
     * matches. A null lookId matches the first look that has no backend id.
     */
    suspend fun indexOfUserLook(lookId: String?, tagIds: List<String?>): Int? {
        // Get user looks with specific tags and find index of look.
        val userLookEntities =
            withContext(Dispatchers.IO) { looksLocalDataSource.getLooksWithTags(tagIds) }
        return userLookEntities
            .firstOrNull { it.look.lookBackendId == lookId }?.let {
                userLookEntities.indexOf(it)
            }
    }

    /**
     * Reads the look and its tag cross-refs, deletes the local look row by local id and lowers
     * each linked tag's looksCount by one, floored at zero. The cross-ref rows are not removed
     * here, and the returned entity is the one read before deletion.
     */
    suspend fun getUserLookWithTags(id: Long): UserLookEntity {
        val look = looksLocalDataSource.fetchById(id)
        val lookTagAssociation = lookTagCrossRefLocalDataSource.waitForTime(id)
        withContext(Dispatchers.IO) {
            looksLocalDataSource.deleteLookByLocalId(id)
        }

        if(lookTagAssociation.isEmpty()){
            return look
        }

        val tags = tagsLocalDataSource.fetchTagsByIds(lookTagAssociation.map { it.tagId }).toMutableList()
        tags.forEachIndexed { index, tag ->
            tags[index] = tag.copy(looksCount = (tag.looksCount - 1).coerceAtLeast(0))
        }
        tagsLocalDataSource.updateTags(tags)

        return look
    }

    suspend fun getUserLookDetails(id: Long, mood: Mood): UserLookEntity {
        val look = looksLocalDataSource.fetchById(id)

        // A look in LOCAL_LAZY_CREATION_CHOOSE_MOOD moves to LOCAL_LAZY_CREATION_CHOOSE_CATEGORY
        // and is saved only locally. Any other state is kept and only the mood changes.
        val isLookComingFromMoodChooseStage =
            look.uploadState == LookStatus.LOCAL_LAZY_CREATION_CHOOSE_MOOD

        val setDetailedSettings = look.copy(
            uploadState = if (isLookComingFromMoodChooseStage) {
                LookStatus.LOCAL_LAZY_CREATION_CHOOSE_CATEGORY
            } else {
                look.uploadState
            },
            mood = mood
        )
        withContext(Dispatchers.IO) { looksLocalDataSource.updateLook(setDetailedSettings) }

        if (isLookComingFromMoodChooseStage) {
            return setDetailedSettings
        }
        // A look without a backend id exists only locally, so no remote call is made.
        val lookId = look.lookBackendId ?: return setDetailedSettings

        withContext(Dispatchers.IO) {
            looksRemoteDataSource.setUserLookMood(lookId, mood)
        }
        return setDetailedSettings!!
    }

    /**
     * Writes the entity to the local store as given and returns the same instance; nothing is sent
     * remotely.
     */
    suspend fun updateUserLookLocally(
        newUserLook: UserLookEntity
    ): UserLookEntity {
        Logger.logger.info("updateUserLookLocally(): newUserLook - $newUserLook")

        withContext(Dispatchers.IO) { looksLocalDataSource.updateLook(newUserLook) }
        return newUserLook
    }
}
