/*
 * Sends one look to the looks creator's updateGarvaTo together with the chosen categories. Only
 * the look's lookLocalId is passed, not the whole model, and the categories are mapped into an
 * ArrayList of category entities. pendingLooks is reset to null first and receives a success or
 * error state last.
 */
package outfit

import app.outfit.creator.OutfitLookCreator
import app.ui.screen.toErrorUiState
import app.logging.Logger3
import mappers.toCategoryEntity
import fashion.ui.model.CategoryUiModel
import fashion.ui.model.UserLookUiModel
import app.error.SuccessUiState
import updaters.ComposeUpdater

public suspend fun OutfitLibraryState.startBackendCreationCoroutine(
    userLook: UserLookUiModel,
    categories: List<CategoryUiModel>
) {
    ComposeUpdater.resetValue(pendingLooks, null)

    // Any Exception, including a failed cast of outfitLookCreator, is logged and converted by
    // toErrorUiState(null) rather than thrown.
    val backendCreationResult: Any? = try {
        Logger3.instance.debug("startBackendCreationLazyOutfitLook(): userLook - $userLook, categories - $categories")
        (outfitLibraryInteractor.outfitLookCreator as OutfitLookCreator).updateGarvaTo(
            lookLocalId = userLook.lookLocalId,
            tags = ArrayList(categories.map(CategoryUiModel::toCategoryEntity)),
        )

        SuccessUiState(data = Unit)
    } catch (exception: Exception) {
        Logger3.instance.error(exception)

        exception.toErrorUiState(null)
    }

    pendingLooks.setResult(null, backendCreationResult)

}
