package paywall

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.di.AppComponent
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import limits.LimitState
import logging.Logger

/**
 * The limit dialog's view model (subscription_dialog, UiHelpers.renderPaywallContent). It is not
 * one of the graph's view models (the Hilt keys of ModuleComponent.buildFlagMap name the 26 of
 * ViewModelComponentFactory), so the view-model factory builds it with the application alone; it
 * reads the user's quota from the application's graph, as the limiter does.
 */
class PaywallViewModel(application: Application) : AndroidViewModel(application) {
    private val state = MutableStateFlow<LimitState>(LimitState.Subscription)

    val limitState: StateFlow<LimitState> = state.asStateFlow()

    /**
     * Without the bundles on offer the limit is the subscription's. With them it is the credits':
     * the free generations left, none while the profile's quota waits for its refresh time, else
     * the configured free amount.
     */
    fun onOpened(isBundlePaywallAvailable: Boolean) {
        if (!isBundlePaywallAvailable) {
            state.value = LimitState.Subscription
            return
        }
        val graph = (getApplication<Application>() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val next = graph.profileRepository().getProfile(true).permissions.freeGenerations.nextAvailableGenerationTime
                state.value = LimitState.Credits(
                    if (next != null && Clock.System.now() < next) 0
                    else graph.provideHistoryRepository().getPurchaseConfiguration(false).freeSubscriptionContent.tryOnRegistrationTokens
                )
            } catch (e: Exception) {
                Logger.error(e)
            }
        }
    }
}
