/*
 * Launches the review through the view model's slice, then flags the review as requested.
 */
package app.review

import android.app.Activity

suspend fun requestReview(
    viewModel: ReviewViewModel,
    activity: Activity,
    reviewFlow: () -> Unit,
) {
    viewModel.inAppReviewSlice.launchReview(
        activity,
        reviewFlow,
    )
    viewModel.isReviewRequested.value = true
}
