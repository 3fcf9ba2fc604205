/*
 * Routes values from the view model's two upstream flows into its state flows, picking the branch
 * by kind. Subscription lists are stored as they come. isLoading is raised only when a later list
 * differs from the stored one. Bundle maps are stored and then, in a new coroutine, turned into
 * bundlesInfo. It is cleared to null first, then set to a success state built from the purchase
 * configuration, or to an error state.
 */
package app.billing3

import androidx.lifecycle.viewModelScope
import app.error.SuccessUiState
import app.ui.screen.toErrorUiState
import app.ui4.UiUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import og.d_2

// Kind 0 collects the subscriptions list, any other kind collects the bundle products map.
class StateCollector(
    val viewModel: BillingViewModel,
    val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (this.kind) {
            0 -> {
                val subscriptions = value as List<*>?
                if (viewModel.subscriptions.value == null) {
                    viewModel.subscriptions.value = subscriptions
                    return
                } else {
                    // Lists equal by equals leave both flows untouched, so a repeated emission
                    // never raises isLoading.
                    if (viewModel.subscriptions.value == subscriptions) return
                    viewModel.subscriptions.value = subscriptions
                    viewModel.isLoading.value = true
                    return
                }
            }
            else -> {
                viewModel.bundleProducts.value = value as Map<*, *>
                viewModel.viewModelScope.launch {
                    val bundlesInfo = viewModel.bundlesInfo
                    // Resets bundlesInfo to null while the new info is built. The expected value
                    // is the one just read, so the reset is skipped only if another writer changes
                    // it in between.
                    bundlesInfo.compareAndSet(
                        bundlesInfo.value,
                        null
                    )
                    // Any Exception from loading the configuration or mapping it becomes an error
                    // state and does not escape the coroutine.
                    val result: Any? =
                        try {
                            d_2.a.a("loadBundlesInfo(): newBundleProducts - " + viewModel.bundleProducts.value)
                            SuccessUiState(
                                UiUtils.toBundlesUiModel(
                                    viewModel.configRepository.getPurchaseConfiguration(
                                        forceRefresh = false,
                                    ),
                                    viewModel.bundleProducts.value,
                                )
                            )
                        } catch (e: Exception) {
                            d_2.a.d(e)
                            e.toErrorUiState(null)
                        }
                    bundlesInfo.value = result
                }
            }
        }
    }
}
