/*
 * Sets reviewState from the dispatcher's boolean result for isInAppReviewRequested, defaulting to
 * false. Any Exception before the assignment, including a failed cast, only logs a warning and
 * leaves the state unassigned.
 */
package review2

import app.analytics.flush.awaitBooleanResult
import consumer.ImageConsumer
import app.dispatch3.CallbackDispatcher
import flows.StateHolder
import app.logging.Logger3

public suspend fun ImageConsumer.appReviewInitCoroutine() {
    try {
		val state = reviewState as StateHolder
		Logger3.instance.debug("isInAppReviewViewed()")
		val requested = (dispatcher as CallbackDispatcher).awaitBooleanResult("isInAppReviewRequested", false)
		state.value = requested
	} catch (_: Exception) {
		Logger3.instance.warn("Failed to init app review state")
	}
}
