/*
 * Marks the owner's in-app review as viewed, logging any Exception and swallowing it so the caller
 * continues.
 */
package app.outfit3

import app.logging.Logger3.logger

class MarkInAppReviewViewed(private val owner: InAppReviewManager) {
    suspend fun invoke() {
        logger.info("setInAppReviewAsViewed()")
        try {
            owner.inAppReviewInteractor.markViewed()
        } catch (e: Exception) {
            logger.error("Failed to set in app review as read - $e")
        }
    }
}
