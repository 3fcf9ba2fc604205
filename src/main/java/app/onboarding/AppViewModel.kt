/*
 * Holds onboarding state. On creation it starts a loop in the view model's scope that fills
 * sessionState with the configuration's bullet titles or an error state. Finishing onboarding
 * flushes the time tracker and sends its durations to both analytics loggers under one event.
 */
package app.onboarding

import analytics.AnalyticsTracker
import analytics.events.FlowEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.flush.createConflatedStateFlow
import app.config2.ConfigRepository
import app.paywall.TimeSpentTracker
import kotlinx.coroutines.launch
import navigation.DestinationSaver

class AppViewModel(
    val analytic: AnalyticsTracker,
    val timeSaver: TimeSpentTracker,
    val destinationSaver: DestinationSaver,
    val configRepository: ConfigRepository
) : ViewModel() {
    val sessionState = createConflatedStateFlow()

    init {
        viewModelScope.launch {
            ConfigInitCoroutine(this@AppViewModel).run(this)
        }
    }

    fun completeOnboarding() {
        val event = FlowEvent.FINISH_GENERAL_ONBOARDING
        timeSaver.flush()
        // Each duration becomes a whole number and then text, because both loggers receive a
        // string map.
        val map = timeSaver.durations.mapValues { it.value.toLong().toString() }
        analytic.firebaseLogger.logAnalyticsEvent(event, map)
        analytic.appsflyerLogger.logEvent(event, map)
    }
}
