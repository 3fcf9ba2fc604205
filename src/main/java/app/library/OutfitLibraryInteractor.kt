package app.library

import app.data.RemoteConfigSource
import app.look.bridge.CompositeAdapter
import app.looks.tips.OutfitLooksRepository
import app.looks.tips.OutfitTagsRepository
import app.outfit.creator.OutfitLookCreator
import app.outfit.looks.OutfitLooksRefresher
import app.session.SessionController
import mood.MoodStatus

/**
 * The outfit library's use cases in one place: the view models of the library, its categories
 * and its looks call this, and each call hands on to the repository that does the work.
 *
 * @property outfitLookCreator creates looks from picked photos and uploads them.
 * @property remoteConfigSource starts a look from one photo (the lazy creation).
 * @property tagAdapter the look/tag cross references.
 * @property looks the looks operations: owner = OutfitLooksRepository, delegate = the processing
 *   (style tips, second opinion) repository, state = the profile repository.
 * @property adapter the tags (categories) and their counts, over OutfitTagsRepository.
 * @property refresher reloads a look's style tips; [refresher0] its second opinion.
 */
class OutfitLibraryInteractor internal constructor(
    val outfitLookCreator: OutfitLookCreator,
    val remoteConfigSource: RemoteConfigSource,
    val tagAdapter: CompositeAdapter,
    val looks: SessionController,
    val adapter: CompositeAdapter,
    internal val refresher0: OutfitLooksRefresher,
    internal val refresher: OutfitLooksRefresher,
) {
    /** A look's tag counts are updated through the tags adapter. */
    val lookAdapter: CompositeAdapter get() = adapter

    suspend fun deleteOutfitLooks2(userLookIds: List<String>) = looks.deleteOutfitLooks(userLookIds)

    suspend fun updateOutfitMood2(lookLocalId: Long, mood: MoodStatus) = looks.updateOutfitMood(lookLocalId, mood)

    suspend fun startUserLookProcessing2(userLookBackendId: String) = looks.startUserLookProcessing(userLookBackendId)

    suspend fun startUserLookStyleTipsProcessing3(userLookBackendId: String) =
        looks.startUserLookStyleTipsProcessing(userLookBackendId)

    /** The position of the look in the library filtered by the given tags, or null. */
    suspend fun indexOfUserLook(userLookBackendId: String?, filterTagIds: List<String?>): Int? =
        (looks.owner as OutfitLooksRepository).indexOfUserLook(userLookBackendId, filterTagIds)

    /**
     * Removes a look that never reached the backend from this device, with its tag links and
     * counts (the repository's getUserLookWithTags does that work).
     */
    suspend fun deleteUserLookLocally(lookLocalId: Long) =
        (looks.owner as OutfitLooksRepository).getUserLookWithTags(lookLocalId)

    /** The user's categories (look tags); see OutfitTagsRepository.getUserGarvaTo. */
    suspend fun getCategories2(forceUpdate: Boolean) = tagsRepository.getUserGarvaTo(forceUpdate)

    /** The stored categories, as they change. */
    fun getUserGarvaToFlow() = tagsRepository.getUserGarvaToFlow()

    suspend fun createCategory2(newCategoryName: String) = adapter.createUserLookTag3(newCategoryName)

    suspend fun createCategories2(newCategoryNames: List<String>) = adapter.createUserGarvaTo2(newCategoryNames)

    suspend fun deleteCategory2(categoryId: String) = tagsRepository.deleteUserLookTag(categoryId)

    private val tagsRepository: OutfitTagsRepository get() = adapter.delegate as OutfitTagsRepository
}
