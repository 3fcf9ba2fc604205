/*
 * Starts the review flow for one analytics action through the owner's interactor, passing the
 * activity even when it is null. Any Exception is logged and swallowed.
 */
package app.outfit3

import android.app.Activity
import app.analytics2.AnalyticsAction
import app.logging.Logger3.logger

class StartInAppReviewFlow(
    private val action: AnalyticsAction,
    private val owner: InAppReviewManager,
    private val activity: Activity?,
) {
    suspend fun invoke() {
        logger.info("tryStartInAppReview(): action - $action")
        try {
            owner.inAppReviewInteractor.startReview(activity, action, null)
        } catch (e: Exception) {
            logger.error("Failed to start in app review flow - $e")
        }
    }
}
