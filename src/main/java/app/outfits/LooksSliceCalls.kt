package app.outfits

import app.analytics.flush.awaitUnitResult
import app.outfit3.AppPreferences
import app.outfit3.OutfitCategoryRepository
import app.outfit3.OutfitGarvaToViewModel
import app.outfit3.UpdateOutfitGarvaToAction
import outfit.OutfitLibrarySession
import fashion.ui.model.CategoryUiModel
import fashion.ui.model.UserLookUiModel
import outfit.OutfitLibraryState
import outfit.startBackendCreationCoroutine

/*
 * The looks view model's slices under the names it and its tasks call them by.
 */

/** The categories slice's categories, as they are stored and change. */
internal val OutfitCategoryRepository.categoriesFlow get() = userGarvaToFlow

/** Keeps the signed-in user's uid, which matchesSavedUserUid reads back. */
suspend fun AppPreferences.saveUserUid(userUid: String) = dataStore.awaitUnitResult("SAVED_USER_UID_KEY", userUid)

/**
 * The creation slice's createOutfitLook: a look made on the device (lazy creation) gets its
 * categories and is created on the backend (startBackendCreationLazyOutfitLook).
 */
suspend fun OutfitLibraryState.createOutfitLook(look: UserLookUiModel, categories: List<CategoryUiModel>) =
    startBackendCreationCoroutine(look, categories)

/**
 * The looks slice's updateOutfitLook: the look's categories become the newly created and the
 * already existing ones (UpdateOutfitGarvaToAction).
 */
suspend fun OutfitGarvaToViewModel.updateOutfitLook(
    look: UserLookUiModel,
    newSelectedCategories: List<CategoryUiModel>,
    selectedCategories: List<CategoryUiModel>,
) = UpdateOutfitGarvaToAction(this, look, newSelectedCategories, selectedCategories)()

/** The creation state of the lazy-creation slice (the holder pendingLooks and pendingResult name). */
val OutfitLibrarySession.creationState get() = pendingLooks
