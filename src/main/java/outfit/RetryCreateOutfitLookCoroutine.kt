/*
 * Retries creation of one look. The UI model is mapped to a UserLookEntity and passed to the looks
 * creator's retry call. pendingCategories is reset to null beforehand and receives a success or
 * error state afterwards.
 */
package outfit

import app.outfit.creator.OutfitLookCreator
import app.ui.screen.toErrorUiState
import app.logging.Logger3
import mappers.toUserLookEntity
import fashion.ui.model.CategoryUiModel
import fashion.ui.model.UserLookUiModel
import app.error.SuccessUiState
import updaters.ComposeUpdater

public suspend fun OutfitLibraryState.retryCreateOutfitLookCoroutine(look: UserLookUiModel) {
    ComposeUpdater.resetValue(pendingCategories, null)

    // A failed cast, mapping or retry call is logged and turned into an error state instead of
    // being thrown.
    val uiState: Any? = try {
        Logger3.instance.debug("retryCreationOutfitLooks(): look - $look")
        val creator = outfitLibraryInteractor.outfitLookCreator as OutfitLookCreator
        val userLookEntity = look.toUserLookEntity()
        creator.retryCreationNewOutfitLooks(
            look = userLookEntity,
        )
        SuccessUiState(data = Unit)
    } catch (exception: Exception) {
        Logger3.instance.error(exception)

        exception.toErrorUiState(null)
    }

    pendingCategories.setResult(null, uiState)
}
