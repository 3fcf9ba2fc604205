/*
 * Runs image loading for sharing on a private scope whose SupervisorJob keeps one failing child
 * from cancelling the others. loadImages launches SaveImagesCoroutine with this loader and returns
 * the shared state flow at once, while loadBitmap turns one image into a cache-file Uri on the
 * Default dispatcher. After cancel(), coroutines launched on the cancelled scope start already
 * cancelled, so later loadImages calls do no work.
 */
package app.files

import analytics.ImageOrigin
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import app.bridge.AppBridge
import app.util4.SharedHelper
import imagestate.ShareState
import app.analytics.flush.AppUtils.loadDrawable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.image.model.Image2
import analytics.AnalyticsTracker

/** Loads images in parallel for sharing. Work runs on the loader's own [CoroutineScope]. */
class ImageLoader(
    val context: Context,
    val remoteConfig: AppBridge,
    coroutineDispatchers: SharedHelper,
    val analytic: AnalyticsTracker,
    ) {
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
    private val scope: CoroutineScope = CoroutineScope(
    SupervisorJob() + Dispatchers.IO
    )

    suspend fun loadBitmap(image: Image2, persist: Boolean): Uri? {
        // A null from loadDrawable returns null before any dispatcher switch or cache file.
        val source = loadDrawable(image, context) ?: return null
        return withContext(dispatcher) {
            BitmapToCacheFile(source, persist, this@ImageLoader).createCacheFile()
        }
    }

    fun cancel() {
        scope.cancel()
    }


    /**
     * One instance is shared, so every loadImages call returns and updates the same flow.
     */
    val state = MutableStateFlow<ShareState>(
        ShareState.IdleState
    )

    fun loadImages(
        images: List<Image2>,
        persist: Boolean,
        origin: ImageOrigin
    ): MutableStateFlow<ShareState> {
        // Run the work on the loader's scope; progress is reported through [state]
        scope.launch {
            SaveImagesCoroutine(
                this@ImageLoader,
                images,
                origin,
                persist
            ).invoke(this)
        }
        // Returns before the launched work finishes; callers watch the flow for the outcome.
        return state
    }
}
