package outfit

import android.net.Uri
import app.data.RemoteConfigSource
import app.ui.screen.toErrorUiState
import app.logging.Logger3
import app.error.SuccessUiState
import updaters.ComposeUpdater
import android.content.Context
import app.calendar.entity.LookStatus
import app.calendar.entity.UserLookEntity
import app.looks.tips.OutfitLooksRepository
import app.time.LocalDateWrapper
import app.time.toLocalDate
import app.ui.screen.extractExifDate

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

/**
 * The (Context, OutfitLooksRepository) kind of [RemoteConfigSource]: saves a look for the picked
 * photo on this device only, dated by the photo's EXIF date; the user then chooses its mood and
 * category before it is uploaded.
 */
suspend fun RemoteConfigSource.createLazyOutfit(uri: Uri): UserLookEntity {
    val context = primary as Context
    val exifDate = extractExifDate(context, uri).toLocalDate()
    return (secondary as OutfitLooksRepository).createUserLookLocally(
        date = LocalDateWrapper.fromLocalDate(exifDate).toString(),
        uri = uri.toString(),
        uploadState = LookStatus.LOCAL_LAZY_CREATION_CHOOSE_MOOD,
    )
}
