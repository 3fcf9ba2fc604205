package app.data

import analytics.events.AnalyticsEvent
import android.app.Activity
import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.tasks.await

/**
 * One class for several small data sources, told apart by what they were built with, as
 * [TaskHolder] is:
 * - (AuthorizedApiHolder, dispatchers): the client-config remote source, whose calls read [apiHolder];
 * - (total look count DAO, dispatchers): the total look count local source, read through [dao];
 * - (Context, OutfitLooksRepository): starts a look from one picked photo (createLazyOutfit);
 * - (Context, AppsFlyerLib): the AppsFlyer side of analytics ([logEvent]);
 * - (analytics, context helper): shows the Play in-app review ([launchReview]).
 * A member meant for another kind fails with ClassCastException.
 */
class RemoteConfigSource(val primary: Any, val secondary: Any) {

    val apiHolder: Any get() = primary

    val dao: Any get() = primary

    /** Sends an event with its parameters to AppsFlyer. */
    fun logEvent(event: AnalyticsEvent, parameters: Map<*, *>) {
        val values = parameters.entries.associate { (key, value) -> key.toString() to value }
        (secondary as AppsFlyerLib).logEvent(primary as Context, event.name, values)
    }

    /**
     * Asks Play for a review flow and shows it over [activity]; [onLaunched] runs once the flow
     * has ended (Play does not say whether the user reviewed).
     */
    suspend fun launchReview(activity: Activity, onLaunched: () -> Unit) {
        val manager = ReviewManagerFactory.create(activity)
        val reviewInfo = manager.requestReviewFlow().await()
        manager.launchReviewFlow(activity, reviewInfo).await()
        onLaunched()
    }
}
