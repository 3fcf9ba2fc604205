/*
 * After three seconds, sets isEnabled if LIKE is showing, or isDismissed if DISLIKE is showing,
 * then hides the indicator.
 */
package app.feedback

import kotlinx.coroutines.delay
import viewer.ViewerState
import app.viewer.Visibility

class FeedbackResetDelay(private val viewerState: ViewerState) {

    suspend operator fun invoke() {
        delay(3000L)
        with(viewerState) {
            with(isEnabled) {
                // The OR keeps a flag true once it has been set.
                value = value || visibility.value == Visibility.LIKE
            }
            with(isDismissed) {
                value = value || visibility.value == Visibility.DISLIKE
            }
            visibility.value = Visibility.INVISIBLE
        }
    }
}
