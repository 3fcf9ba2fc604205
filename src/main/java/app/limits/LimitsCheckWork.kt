package app.limits

import androidx.work.ListenableWorker.Result
import app.logging.Logger3.logger
import com.zentenix.fashion.common.workmanager.LimitsWorker
import kotlinx.datetime.Clock

/*
 * Limits Check workflow:
 * 1. Checks the limit for a user to see if it has reset.
 * 2. When a limit reset has occurred, it sends a notification to the user letting them know that they can generate again.
 */
internal class LimitsCheckWork(
    private val worker: LimitsWorker,
) {
    suspend fun doWork(): Result {
        logger.debug("doWork(): check limits")
        return try {
            val profile = worker.profileRepository.getProfile(false)
            val nextRefreshTime = profile.permissions.freeGenerations.nextAvailableGenerationTime
            val currTime = Clock.System.now()
            // Only a refresh time that has already passed counts
            val refreshPending = nextRefreshTime != null && nextRefreshTime <= currTime
            // The limiter is called only when a refresh is pending, so a mark is not
            // consumed on runs that would not notify.
            val canNotify = refreshPending && worker.limiter.tryToMarkGeneration()
            if (canNotify) {
                logger.info("doWork(): limits passed, let's show notification")
                worker.notificationExecutor.showNotification(
                    title = "Free-generation daily limits have been reset",
                    text = "Now you can try on more outfits!",
                    url = null,
                )
            }
            // Success is returned whether or not a notification was shown.
            Result.success()
        } catch (e: Exception) {
            logger.error("doWork(): Failed to check limits")
            Result.failure()
        }
    }
}
