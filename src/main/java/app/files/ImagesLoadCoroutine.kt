/*
 * Shares a list of images: resets the loader's state to idle and records a share-started event. It
 * then prepares every image concurrently through PrepareImageCoroutine and passes the non-null
 * results, with the remote share text, to openUrl before setting SuccessState. The analytics call
 * sits outside the try, so its exceptions escape.
 */
package app.files

import analytics.events.AppEvent
import analytics.ImageOrigin
import app.config.defaults.PagerLambda
import imagestate.ShareState
import intents.openUrl
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import logging.Logger
import app.image.model.Image2
import java.util.ArrayList

/** Loads the images in parallel and hands them, with the configured share text, to [openUrl]. */
class ImagesLoadCoroutine(
    private val imageLoader: ImageLoader,
    private val images: ArrayList<Image2>,
    ) {
    suspend operator fun invoke(scope: CoroutineScope) {
        imageLoader.state.value = ShareState.IdleState
        val itemCount: Int = images.size // Get total image count

        // Track share started with image count and origin
        imageLoader.analytic.trackWithMap(
            AppEvent.SHARE_STARTED,
            PagerLambda(itemCount, ImageOrigin.GENERATED_IMAGE, 2),
        )


        try {
                val result = ArrayList<Any>()
                // If no share settings resolve, texts is null and is passed to openUrl as such.
                val share = imageLoader.remoteConfig.resolveShareSettings()
                val texts = share?.generalShareText
                // awaitAll keeps input order; nulls are dropped, so three images with one null
                // result share two.
                images.map {
                    scope.async {
                        PrepareImageCoroutine(imageLoader, it).invoke(this)
                    }
                }.awaitAll().filterNotNull().toCollection(result)
                openUrl(imageLoader.context, texts, result, ImageOrigin.GENERATED_IMAGE)
                imageLoader.state.value = ShareState.SuccessState
        } catch (e: CancellationException) {
            imageLoader.state.value = ShareState.CancelledState
        } catch (e: Exception) {
            Logger.error(e)
            imageLoader.state.value = ShareState.ErrorState()
        }
    }
}
