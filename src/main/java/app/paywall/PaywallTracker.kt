/*
 * Bundles the analytics tracker, data store and remote-config bridge that the paywall extension
 * functions read, plus a coroutine scope on the IO dispatcher.
 */
package app.paywall

import analytics.AnalyticsTracker
import app.bridge.AppBridge
import app.dispatch3.CallbackDispatcher
import app.util4.SharedHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class PaywallTracker(
    internal val analytic: AnalyticsTracker,
    coroutineDispatchers: SharedHelper,
    internal val dataStore: CallbackDispatcher,
    internal val remoteConfig: AppBridge
) {
    internal val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
}
