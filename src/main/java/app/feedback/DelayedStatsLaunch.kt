/*
 * Waits two seconds, then calls markSwipeUpShown through the view model's swipeUpSaver.
 */
package app.feedback

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.library.markSwipeUpShown
import app.outfits.LooksViewModel

class DelayedStatsLaunch(private val viewModel: LooksViewModel) {

    suspend operator fun invoke() {
        delay(2000L)
        with(viewModel.swipeUpSaver) {
            // Cancelling the caller during the delay skips this call. Once launched, it runs in
            // the saver's own scope.
            scope.launch {
                markSwipeUpShown()
            }
        }
    }
}
