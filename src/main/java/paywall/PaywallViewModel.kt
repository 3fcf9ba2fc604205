package paywall

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import limits.LimitState

/**
 * The limit dialog's view model (subscription_dialog, UiHelpers.renderPaywallContent). It is not
 * one of the graph's view models (the Hilt keys of ModuleComponent.buildFlagMap name the 26 of
 * ViewModelComponentFactory), so the view-model factory builds it with no arguments, and what it
 * knows is what the dialog tells it when it opens: whether the bundles' paywall is on offer.
 */
class PaywallViewModel : ViewModel() {
    private val state = MutableStateFlow<LimitState>(LimitState.Subscription)

    val limitState: StateFlow<LimitState> = state.asStateFlow()

    /**
     * The dialog opens when no generation is left: with the bundles on offer that is the credits'
     * limit, none left, else the subscription's.
     */
    fun onOpened(isBundlePaywallAvailable: Boolean) {
        state.value = if (isBundlePaywallAvailable) LimitState.Credits(0) else LimitState.Subscription
    }
}
