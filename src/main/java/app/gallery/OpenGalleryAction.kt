/*
 * Click handler that records a gallery camera click, tagged GALLERY for tab 0 and MY_PHOTOS for
 * any other tab, then passes the items state to onSelected.
 */
package app.gallery

import analytics.AnalyticsTracker
import analytics.events.AppBarSource
import analytics.events.UiEvent
import app.ui.screens.ActionDispatcher

class OpenGalleryAction(
    val host: AnalyticsTracker,
    val tabIndex: Int,
    val onSelected: Function1<Any, Unit>,
    val items: O0.q_2<*>
) : Function0<Unit> {

    override fun invoke() {
        val from = if (tabIndex == 0) {
            AppBarSource.GALLERY
        } else {
            AppBarSource.MY_PHOTOS
        }

        host.trackWithMap(UiEvent.CUSTOM_GALLERY_CAMERA_CLICK, ActionDispatcher(from, 10))
        onSelected.invoke(items)
    }
}
