package app.billing

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import logging.Logger

/**
 * The billing wrapper's base (the decompiled wrapper extends it under the merged name
 * ComposeHelpers): the product and purchase states that the wrapper publishes, and the retry that
 * runs each step of its start.
 */
abstract class BillingWrapperBase {
    /** Product details of the subscriptions, by product id. */
    abstract val subscriptionProductsStore: StateFlow<Map<String, Any>>

    /** Product details of the in-app bundles, by product id. */
    abstract val bundlePurchasesStore: StateFlow<Map<String, Any>>

    /** The subscription purchases that Google Play holds for the user. */
    abstract val purchases: StateFlow<List<*>>

    /** The in-app (bundle) purchases that Google Play holds for the user. */
    abstract val history: StateFlow<List<*>>

    /** The store ids of the subscriptions, from the client configuration. */
    abstract val subscriptionProducts: MutableStateFlow<List<String>>

    /** The store ids of the in-app bundles, from the client configuration. */
    abstract val bundleProducts: MutableStateFlow<List<String>>

    /**
     * Runs one step; a step that fails is logged and run once more, and a second failure is logged
     * and the step given up, so that the start goes on with what the earlier steps left.
     */
    suspend fun retryOnFailure(block: suspend () -> Unit) {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.tree.warn("retryOnFailure(): failed, retry - $e")
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger.tree.error("retryOnFailure(): failed again - $e")
            }
        }
    }
}
