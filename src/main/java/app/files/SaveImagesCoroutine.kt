/*
 * Shares a batch of images. It resets the loader state to idle, logs a start event with the count
 * and origin, loads every image concurrently in the given scope and shares the resulting URIs with
 * the configured text. The run ends in a success, cancelled or error state. Images whose load
 * returns null are left out instead of failing the batch.
 */
package app.files

import analytics.events.AppEvent
import analytics.events.EventOrigin
import android.net.Uri
import app.bootstrap.shareContent
import app.image.model.Image
import imagestate.ShareState.CancelledState
import imagestate.ShareState.ErrorState
import imagestate.ShareState.IdleState
import imagestate.ShareState.SuccessState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import timber.log.Timber
import java.util.concurrent.CancellationException

class SaveImagesCoroutine(
    private val sharer: ImageLoader,
    private val images: List<Image>,
    private val origin: EventOrigin,
    private val saveToGallery: Boolean
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        sharer.state.value = IdleState
        val count = images.size
        sharer.analytic.trackWithMap(AppEvent.SHARE_STARTED) {
            put("image_count", count)
            put("origin", origin.name)
        }
        try {
            val shareSettings = sharer.remoteConfig.resolveShareSettings()
            val shareText = shareSettings?.generalShareText

            // Starts one async per image in the caller's scope. awaitAll throws on the first
            // failed load, and the generic catch turns that into ErrorState.
            val deferredUris = images.map { image ->
                scope.async { sharer.loadBitmap(image, saveToGallery) }
            }
            val uris = ArrayList<Uri>()
            uris.addAll(deferredUris.awaitAll().filterNotNull())
            shareContent(sharer.context, shareText, uris, origin)
            sharer.state.value = SuccessState
        } catch (e: CancellationException) {
            sharer.state.value = CancelledState
        } catch (e: Exception) {
            Timber.d(e)
            sharer.state.value = ErrorState()
        }
    }
}
