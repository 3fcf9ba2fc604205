package app.outfit3

import android.app.Activity
import consumer.ImageConsumer
import app.analytics2.AnalyticsAction
import kotlinx.coroutines.launch
import java.io.Closeable

/**
 * Starts the In App Review flow and exposes the interactor's review state.
 */
class InAppReviewManager(
    val inAppReviewInteractor: ImageConsumer,
) : ViewModelBase(), Closeable {
    val reviewState = inAppReviewInteractor.reviewState

    fun launchInAppReview(
        activity: Activity?,
        action: AnalyticsAction,
    ) {
        // Returns at once; the flow runs in viewModelScope and stops when that scope is cancelled.
        viewModelScope.launch {
            StartInAppReviewFlow(action, this@InAppReviewManager, activity).invoke()
        }
    }
}
