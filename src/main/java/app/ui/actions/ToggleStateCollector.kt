/*
 * Suspend block that, on each call, tracks the inverse of the current enabled state as an
 * analytics event parameter; the scope argument is unused.
 */
package app.ui.actions

import analytics.events.UiEvent
import androidx.compose.runtime.State
import analytics.AnalyticsTracker
import app.ui.gallery.EnabledMapper
import kotlinx.coroutines.CoroutineScope

/** Tracks the negated value of [enabledState] as the event parameter. */
class ToggleStateCollector(
    @JvmField val events: AnalyticsTracker,
    @JvmField val enabledState: State<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val updatedValue = !enabledState.value
        events.trackWithMap(UiEvent.CUSTOM_GALLERY_CAMERA_PERMISSION, EnabledMapper(updatedValue, 0))
    }
}
