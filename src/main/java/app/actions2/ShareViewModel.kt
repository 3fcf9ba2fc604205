/*
 * Holds a processing flag and an image loader that the share manager creates lazily. When the
 * ViewModel is cleared, it cancels that loader and closes the image saver.
 */
package app.actions2

import analytics.AnalyticsTracker
import androidx.lifecycle.ViewModel
import app.data.ShareManager
import app.files.ImageLoader
import app.files.ImageSaver

class ShareViewModel(
    val analytic: AnalyticsTracker,
    val saveManager: ImageSaver,
    val shareManager: ShareManager
) : ViewModel() {

    @JvmField
    var isProcessing: Boolean = false
    @JvmField
    val shareSession: Lazy<ImageLoader> = lazy { shareManager.createImageLoader() }

    override fun onCleared() {
        // Reading value here creates the loader if nothing used it before, only so that it can be
        // cancelled.
        shareSession.value.cancel()
        saveManager.close()
    }
}
