package analytics

import analytics.events.AnalyticsEvent
import analytics.events.ParameterizedEvent
import app.bridge.AppBridge
import app.data.RemoteConfigSource
import app.dispatch.SwitchingHolder
import app.dispatch3.CallbackDispatcher
import dispatchers.CoroutineDispatchers
import java.util.HashMap
import kotlin.collections.S_2
import kotlinx.coroutines.CoroutineScope as AnalyticsSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

public class AnalyticsTracker(
    public val appsflyerLogger: RemoteConfigSource,
    public val firebaseLogger: SwitchingHolder,
    public val `coroutineDispatchers`: CoroutineDispatchers,
    public val `dataStore`: CallbackDispatcher,
    public val `remoteConfig`: AppBridge
) {
    /**
     * Built on first access only, on the io dispatcher.
     */
    public val `scope`: AnalyticsSession by lazy {
        CoroutineScope(SupervisorJob() + `coroutineDispatchers`.io)
    }

    public fun `track`(`event`: AnalyticsEvent) {
        val `parameters` = S_2.c<String, String>()

        // Every event goes to firebaseLogger; only a ParameterizedEvent also reaches
        // appsflyerLogger, with the same parameters object.
        firebaseLogger.`logAnalyticsEvent`(`event`, `parameters`)

        if (`event` is ParameterizedEvent) {
            appsflyerLogger.`logEvent`(`event`, `parameters`)
        }
    }

    /**
     * Inline, so fillMap needs no lambda object; the map is filled before either logger sees it.
     * A filler that builds a map of its own instead (buildMap) hands it back, and it is added.
     */
    public inline fun `trackWithMap`(
        `event`: AnalyticsEvent,
        `fillMap`: HashMap<Any?, Any?>.() -> Any?
    ) {
        val `parameters` = HashMap<Any?, Any?>()
        (`fillMap`.invoke(`parameters`) as? Map<*, *>)?.let { `parameters`.putAll(it) }
        val `values` = `parameters`.entries.filter { it.value != null }.associate { it.key.toString() to it.value.toString() }
        `firebaseLogger`.`logAnalyticsEvent`(`event`, `values`)

        if (`event` is ParameterizedEvent) {
            `appsflyerLogger`.`logEvent`(`event`, `values`)
        }
    }

    /**
     * Tracks [event] with the parameters [fillParams] writes into the map it is given. A filler
     * that builds a map of its own instead (buildMap, mapOf) hands it back, and its entries are
     * sent as well. Null values are left out.
     */
    public fun `track`(`event`: AnalyticsEvent, `fillParams`: (MutableMap<String, Any?>) -> Any?) {
        val `parameters` = HashMap<String, Any?>()
        val `built` = `fillParams`.invoke(`parameters`)
        if (`built` is Map<*, *>) {
            `built`.forEach { (`key`, `value`) -> `parameters`[`key`.toString()] = `value` }
        }
        val `values` = `parameters`.filterValues { it != null }.mapValues { it.value.toString() }
        `firebaseLogger`.`logAnalyticsEvent`(`event`, `values`)

        if (`event` is ParameterizedEvent) {
            `appsflyerLogger`.`logEvent`(`event`, `values`)
        }
    }

    /** Tracks [event] with the parameters [fillParams] names one by one through [EventParams.param]. */
    public fun `trackWithParams`(`event`: AnalyticsEvent, `fillParams`: EventParams.() -> Unit) {
        `track`(`event`) { `parameters` -> EventParams(`parameters`).`fillParams`() }
    }

    /** The parameters of one event, named one by one. */
    public class EventParams(private val `parameters`: MutableMap<String, Any?>) {
        public fun `param`(`key`: String, `value`: Any?) {
            `parameters`[`key`] = `value`
        }
    }

    // The names other callers give to track.

    public fun `trackEvent`(`event`: AnalyticsEvent): Unit = `track`(`event`)

    public fun `logEvent`(`event`: AnalyticsEvent): Unit = `track`(`event`)

    public fun `log`(`event`: AnalyticsEvent): Unit = `track`(`event`)

    public fun `log`(`event`: AnalyticsEvent, `fillParams`: (MutableMap<String, Any?>) -> Any?): Unit =
        `track`(`event`, `fillParams`)

    public fun `logWithParams`(`event`: AnalyticsEvent, `fillParams`: (MutableMap<String, Any?>) -> Any?): Unit =
        `track`(`event`, `fillParams`)

    public fun `logEventWithParams`(`event`: AnalyticsEvent, `fillParams`: (MutableMap<String, Any?>) -> Any?): Unit =
        `track`(`event`, `fillParams`)

    public fun `sendEvent`(`event`: AnalyticsEvent, `fillParams`: (MutableMap<String, Any?>) -> Any?): Unit =
        `track`(`event`, `fillParams`)
}
