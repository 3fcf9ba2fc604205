package consumer

import android.app.Activity
import app.analytics2.AnalyticsAction
import app.analytics.flush.awaitIntegerResult
import app.analytics.flush.awaitUnitResult
import app.bridge.AppBridge
import app.data.RemoteConfigSource
import app.dispatch3.CallbackDispatcher
import app.logging.Logger3
import app.look.bridge.CompositeAdapter
import app.util4.SharedHelper
import flows.StateHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import review2.appReviewInitCoroutine

/**
 * The in-app review interactor (the generation view model's InAppReviewInteractor, the review
 * manager's interactor): the Play review is asked for once, after an action that the Remote
 * Config "review" list names has happened its limit number of times. Whether it was asked for is
 * kept in the preferences store (isInAppReviewRequested) and mirrored in [reviewState].
 */
class ImageConsumer(
    val dispatcher: CallbackDispatcher,
    val remoteConfig: CompositeAdapter,
    val dispatchers: SharedHelper,
    val reviewLauncher: RemoteConfigSource,
) {
    /** true once the review was asked for; read from the store when the interactor starts. */
    val reviewState: StateHolder = MutableStateFlow(false)

    private val scope = CoroutineScope(SupervisorJob() + dispatchers.io)

    init {
        scope.launch { appReviewInitCoroutine() }
    }

    /**
     * Counts one more [action] and tells whether the review should be asked for now: not asked
     * for yet, and the action is in the Remote Config list and has reached its limit.
     */
    suspend fun shouldRequestReview(action: AnalyticsAction): Boolean {
        if (reviewState.value == true) {
            return false
        }
        val reviewAction = (remoteConfig.delegate as AppBridge).resolveReviews()
            .firstOrNull { it.actionName == action.name } ?: return false
        val key = "inAppReviewActionCount_" + action.name
        val count = (dispatcher.awaitIntegerResult(key) ?: 0) + 1
        dispatcher.awaitUnitResult(key, count)
        Logger3.instance.debug("shouldRequestReview(): action - ${action.name}, count - $count, limit - ${reviewAction.limit}")
        return count >= reviewAction.limit
    }

    /** Shows the Play review over [activity] when [action] calls for it, then marks it as asked for. */
    suspend fun startReview(activity: Activity?, action: AnalyticsAction, onLaunched: (() -> Unit)?) {
        if (activity == null || !shouldRequestReview(action)) {
            return
        }
        reviewLauncher.launchReview(activity) { onLaunched?.invoke() }
        markViewed()
    }

    suspend fun markViewed() {
        dispatcher.awaitUnitResult("isInAppReviewRequested", true)
        reviewState.value = true
    }
}
