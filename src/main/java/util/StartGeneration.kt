package util

import analytics.events.TryOnMode
import app.model2.ParcelItem
import app.navigation4.NavigationHelper
import deeplink.generationLimitCheck
import kotlinx.coroutines.launch

/**
 * Starts a generation of [item] (a trend, post or custom prompt) from [navigator]: in the
 * activity's lifecycle scope, through the sign-in, limit and try-on onboarding gate
 * (generationLimitCheck). [analyticsTryOnMode] names where it was asked for (a deep link, the custom
 * prompt block); the gate does not take it.
 */
fun startGeneration(navigator: NavigationHelper, item: ParcelItem, analyticsTryOnMode: TryOnMode) {
    navigator.getLifecycleScope().launch { generationLimitCheck(navigator, item) }
}
