package outfit

import android.net.Uri
import app.data.RemoteConfigSource
import app.ui.screen.toErrorUiState
import app.logging.Logger3
import app.error.SuccessUiState
import updaters.ComposeUpdater

public suspend fun OutfitLibrarySession.createLazyOutfitCoroutine(uri: Uri) {
    // This also clears pendingResult, which is the same holder.
    ComposeUpdater.resetValue(pendingLooks, null)

    // Exceptions are logged and converted to an error state rather than propagating.
    val creationResult: Any? = try {
        Logger3.instance.debug("createLazyOutfit(): uri - $uri")
        (outfitLibraryInteractor.remoteConfigSource as RemoteConfigSource).createLazyOutfit(uri = uri)

        SuccessUiState(data = Unit)
    } catch (exception: Exception) {
        Logger3.instance.error(exception)

        exception.toErrorUiState(null)
    }

    // Exactly one result is published per call.
    pendingLooks.setResult(null, creationResult)
}
