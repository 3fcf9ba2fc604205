package app.billing3

import app.error.SuccessUiState
import app.ui.screen.toErrorUiState
import app.ui4.UiUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import og.d_2

/**
 * Loads the bundles' info again (the bundles screen's retry): the previous result is cleared, then
 * the purchase configuration and the bundle products make the new one, or the error its state.
 */
class BillingLaunchBlock(
    val viewModel: BillingViewModel,
    val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bundlesInfo = viewModel.bundlesInfo
        bundlesInfo.compareAndSet(bundlesInfo.value, null)
        val result: Any? =
            try {
                d_2.a.a("loadBundlesInfo(): newBundleProducts - " + viewModel.bundleProducts.value)
                SuccessUiState(
                    UiUtils.toBundlesUiModel(
                        viewModel.configRepository.getPurchaseConfiguration(forceRefresh = false),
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
