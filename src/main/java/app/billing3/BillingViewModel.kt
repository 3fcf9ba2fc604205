/*
 * Holds billing state as flows that two collectors fill, both started in init. One feeds bundle
 * purchases into bundleProducts and bundlesInfo. The other feeds subscription products into
 * subscriptions and isLoading. The kind number passed to StateCollector picks the branch.
 */
package app.billing3

import If.m0_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.flush.createConflatedStateFlow
import app.billing.BillingClientWrapper
import app.config2.ConfigRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class BillingViewModel internal constructor(
    internal val billingClientWrapper: BillingClientWrapper,
    val configRepository: ConfigRepository
) : ViewModel() {
    val bundleProducts =
        MutableStateFlow<Map<*, *>>(emptyMap<Any?, Any?>())
    val subscriptions =
        MutableStateFlow<List<*>?>(null)
    val bundlesInfo = createConflatedStateFlow<Any?>()
    val isLoading = MutableStateFlow(false)

    init {
        viewModelScope.launch {
            m0_2.l(billingClientWrapper.bundlePurchasesStore)
                .collect(StateCollector(this@BillingViewModel, 1))
        }
        viewModelScope.launch {
            m0_2.l(billingClientWrapper.subscriptionProducts)
                .collect(StateCollector(this@BillingViewModel, 0))
        }
    }
}
