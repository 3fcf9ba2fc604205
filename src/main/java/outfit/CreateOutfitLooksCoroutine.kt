/*
 * Creates outfit looks from picked image uris for an OutfitLibraryState. pendingLooks is reset to
 * null, then the looks creator gets the uris and the categories mapped into an ArrayList of
 * category entities. The outcome is then published to pendingLooks.
 */
package outfit

import android.net.Uri
import app.outfit.creator.OutfitLookCreator
import app.ui.screen.toErrorUiState
import app.logging.Logger3
import mappers.toCategoryEntity
import fashion.ui.model.CategoryUiModel
import app.error.SuccessUiState
import updaters.ComposeUpdater

public suspend fun OutfitLibraryState.createOutfitLooksCoroutine(uris: List<Uri>, categories: List<CategoryUiModel>) {
    ComposeUpdater.resetValue(pendingLooks, null)

    // Both outcomes yield a value: SuccessUiState on success, or a logged error state for any
    // Exception. So setResult runs in both cases.
    val uiState: Any? = try {
        Logger3.instance.debug("createOutfitLooks(): uris - $uris")
        (outfitLibraryInteractor.outfitLookCreator as OutfitLookCreator).createNewOutfitLooks(
            uris = uris,
            tags = ArrayList(categories.map(CategoryUiModel::toCategoryEntity)),
        )

        SuccessUiState(data = Unit)
    } catch (exception: Exception) {
        Logger3.instance.error(exception)

        exception.toErrorUiState(null)
    }

    pendingLooks.setResult(null, uiState)
}
