/*
 * Click callback for the share screen that tracks an analytics event, then either saves the
 * source's images to the device (kind 0) or shares them (any other kind). Both paths log the image
 * list first and collect the resulting flow in the helper's scope, with watermarking off in both.
 */
package app.share

import analytics.AnalyticsTracker
import analytics.events.AppEvent
import analytics.ImageOrigin
import analytics.events.NavigationEvent
import app.logging.Logger3
import app.parcelable.AlroZaArgs
import app.state2.StateErrorLogger
import app.state2.StateSaveAction
import app.state2.StateShareAction
import app.util3.imagesOf
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ShareActions(
    private val analytics: AnalyticsTracker,
    private val viewModel: ShareViewModel,
    private val imageSource: AlroZaArgs,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                analytics.track(event = NavigationEvent.SAVE_OUTFITS_TO_DEVICE)
                val shareHelper = viewModel.shareHelper
                val images = imagesOf(imageSource)
                Logger3.log("saveToStorage(): images - $images")
                // Errors thrown by the save flow or by the onEach action reach StateErrorLogger
                // instead of failing the collecting coroutine.
                shareHelper.imageSaver.saveImages(images, false)
                    .onEach(StateSaveAction(shareHelper))
                    .catch(StateErrorLogger(0))
                    .launchIn(shareHelper.scope)
            }

            else -> {
                analytics.track(event = AppEvent.SHARE_OUTFIT)
                val shareHelper = viewModel.shareHelper
                val images = imagesOf(imageSource)
                val origin = ImageOrigin.OUTFIT_LOOK
                Logger3.log("share(): images - $images")
                // A running share is cancelled before a new one starts.
                shareHelper.shareSession?.cancel()
                // A fresh session is made on every tap and stored after its flow is launched, so
                // the next tap can cancel it.
                val session = shareHelper.sessionFactory.create()
                session.share(images, false, origin)
                    .onEach(StateShareAction(shareHelper))
                    .launchIn(shareHelper.scope)
                shareHelper.shareSession = session
            }
        }
    }
}
