package analytics

import analytics.events.AnalyticsEvent
import analytics.events.ParameterizedEvent
import app.bridge.AppBridge
import app.data.RemoteConfigSource
import app.dispatch.SwitchingHolder
import app.dispatch3.CallbackDispatcher
import app.util4.SharedHelper
import java.util.HashMap
import kotlin.collections.S_2
import session.AnalyticsSession

public class AnalyticsTracker(
    public val appsflyerLogger: RemoteConfigSource,
    public val firebaseLogger: SwitchingHolder,
    public val `coroutineDispatchers`: SharedHelper,
    public val `dataStore`: CallbackDispatcher,
    public val `remoteConfig`: AppBridge
) {
    /**
     * Built on first access only, from remoteConfig and reactionSchedules.
     */
    public val `scope`: AnalyticsSession by lazy {
        `remoteConfig`.functionName(`coroutineDispatchers`.`reactionSchedules`)
    }

    public fun `track`(`event`: AnalyticsEvent) {
        val `parameters` = S_2.c()

        // Every event goes to firebaseLogger; only a ParameterizedEvent also reaches
        // appsflyerLogger, with the same parameters object.
        firebaseLogger.`logAnalyticsEvent`(`event`, `parameters`)

        if (`event` is ParameterizedEvent) {
            appsflyerLogger.`logEvent`(`event`, `parameters`)
        }
    }

    /**
     * Inline, so fillMap needs no lambda object; the map is filled before either logger sees it.
     */
    public inline fun `trackWithMap`(
        `event`: AnalyticsEvent,
        `fillMap`: HashMap<Any?, Any?>.() -> Unit
    ) {
        val `parameters` = HashMap<Any?, Any?>()
        `fillMap`.invoke(`parameters`)
        `firebaseLogger`.`logAnalyticsEvent`(`event`, `parameters`)

        if (`event` is ParameterizedEvent) {
            `appsflyerLogger`.`logEvent`(`event`, `parameters`)
        }
    }
}
