/*
 * Backs the general onboarding screen: it exposes the billing purchases state and sends the
 * onboarding analytics event. The event's parameters are the time saver's recorded times,
 * refreshed first and then converted to strings. Both providers of the concrete analytics
 * implementation receive the event, secondary first.
 */
package com.zentenix.fashion.feature.main.impl.screen.onboarding

import analytics.AnalyticsTracker
import analytics.events.OnboardingEvent
import analyticsimpl.AnalyticsImpl
import androidx.lifecycle.ViewModel
import billing.BillingWrapper
import com.zentenix.fashion.core.billing.impl.BillingClientWrapperImpl
import navigation.DestinationSaver
import timesaver.TimeSaver

class GeneralOnboardingViewModel(
    private val analytic: AnalyticsTracker,
    private val timeSaver: TimeSaver,
    private val destinationSaver: DestinationSaver,
    billingClientWrapper: BillingWrapper,
) : ViewModel() {
    val billingState = (billingClientWrapper as BillingClientWrapperImpl).purchasesState

    fun logOnboardingEvent() {
        timeSaver.refresh()
        val params = timeSaver.times.mapValues { it.value.toString() }
        // The injected tracker must be AnalyticsImpl, or this cast throws. The same params map is
        // sent to both providers.
        val analytics = analytic as AnalyticsImpl
        analytics.secondaryProvider.track(OnboardingEvent, params)
        analytics.primaryProvider.track(OnboardingEvent, params)
    }
}
