/*
 * Coroutine body that does nothing unless the flag is set. When it is set, it asks for an in-app
 * review unless the screen state is already SuccessUiState, then pops the back stack.
 */
package app.share

import android.content.Context
import app.analytics2.ShareOutfitReviewClick
import app.navigation4.NavigationHelper
import app.screen.ScreenState
import app.error.SuccessUiState
import runtime.BooleanState
import androidx.compose.runtime.State as ValueState
import app.ui.compose3.BoundaryFinder
import kotlinx.coroutines.CoroutineScope

class ReviewPromptCoroutine(
    private val flagState: BooleanState,
    private val contentState: ValueState<ScreenState>,
    private val viewModel: ShareViewModel,
    private val context: Context,
    private val onFinished: NavigationHelper,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (flagState.value) {
            val uiState = contentState.value
            if (uiState !is SuccessUiState) {
                // The review call needs the Activity that hosts this context, so it is looked up
                // from the context first.
                val activity = BoundaryFinder.findActivity(context)
                viewModel.inAppReviewSlice.launchInAppReview(
                    activity = activity,
                    action = ShareOutfitReviewClick.instance
                )
            }

            // Runs whether or not a review was requested, always after it.
            onFinished.popBackStack()
        }
    }
}
