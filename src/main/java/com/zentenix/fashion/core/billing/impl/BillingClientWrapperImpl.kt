/*
 * Wraps the Play Billing client for subscription products and ties it to a lifecycle owner.
 * onCreate builds the client with purchaseListener and starts the connection. After a successful
 * setup, and each time the owner reaches RESUMED, it loads active purchases and purchase history
 * into state flows. The first onResume with a ready client loads product details and then the
 * remote subscription config. Purchases are turned into PurchaseSubType caches read from
 * dataStore. onCreate must run first, because every other callback and query reads billingClient.
 */
package com.zentenix.fashion.core.billing.impl

import analytics.Analytic
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import billing.BillingWrapper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchaseHistory
import config.SubscriptionConfig
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.profile3.ProfileRepository
import remoteconfig.RemoteConfig
import storage.DataStore
import timber.log.Timber

class BillingClientWrapperImpl(
    private val context: Context,
    private val analytic: Analytic,
    private val dataStore: DataStore,
    private val remoteConfig: RemoteConfig,
    private val profileRepository: ProfileRepository,
    private val coroutineDispatchers: CoroutineDispatchers,
) : BillingWrapper, DefaultLifecycleObserver {

    /**
     * Assigned only in onCreate, so calling onResume, onDestroy or either query before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var billingClient: BillingClient

    // Product details and the subscription config are requested only once per instance
    private var productsLoaded = false

    /**
     * SupervisorJob keeps one failed profile update from cancelling the scope, so later launches
     * from userPurchases still run.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    private val productDetailsState =
        MutableStateFlow<Map<String, ProductDetails>>(emptyMap())
    override val productDetailsFlow: StateFlow<Map<String, ProductDetails>> =
        productDetailsState.asStateFlow()

    /**
     * Written both by purchaseListener and by queryPurchases, and the last write wins; being
     * public, it can also be set from outside.
     */
    val purchasesState = MutableStateFlow<List<Purchase>>(emptyList())
    private val purchasesFlow: StateFlow<List<Purchase>> = purchasesState.asStateFlow()

    override val purchaseHistoryState = MutableStateFlow<List<PurchaseHistoryRecord>>(emptyList())

    /**
     * Purchases with no products are dropped first, so products[0] is safe below. transformLatest
     * cancels an unfinished emission when a new list arrives, but the profile update runs in
     * coroutineScope, not in this collector, and so outlives that cancellation. For example, the
     * purchases [monthly, unrecognised id] emit a one-entry map from the monthly subtype to its
     * cache.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override val userPurchases: Flow<Map<PurchaseSubType, PurchaseCache?>> =
        purchasesState.map { purchases ->
            purchases.filter { it.products.isNotEmpty() }
        }.transformLatest { purchases ->
            coroutineScope.launch {
                profileRepository.updatePurchases(purchases)
            }

            val result = purchases.mapNotNull {
                PurchaseSubType.byId(it.products[0])
            }.associateWith { subtype ->
                subtype.getCache(dataStore)
            }

            emit(result)
        }

    /**
     * Built from the current purchases, not from purchaseHistoryState, and emits a list, so two
     * purchases of the same subtype give two entries.
     */
    override val allPurchaseHistory: Flow<List<PurchaseCache>> =
        purchasesFlow.map { purchases ->
            purchases.mapNotNull {
                val subtype = PurchaseSubType.byId(it.products[0])
                if (subtype == null) {
                    null
                } else {
                    subtype.getCache(dataStore)
                }
            }
        }

    /**
     * Starts with the built-in monthly and yearly IDs, so a product query has IDs before the
     * remote config arrives.
     */
    private val subscriptionIdsState =
        MutableStateFlow<SubscriptionConfig?>(subscriptionProductIds)

    override val subscriptionConfigState: StateFlow<SubscriptionConfig?> =
        subscriptionIdsState.asStateFlow()

    /**
     * A null config or a null ID list both become an empty list.
     */
    val subscriptionIds: Flow<List<String>> =
        subscriptionConfigState
            .map { config -> config?.productIds }
            .map { productIds -> productIds.orEmpty() }

    /**
     * A result that is not OK, or a null list, is ignored and the previous purchases stay.
     */
    override val purchaseListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                purchasesState.value = purchases
            }
        }

    init {
        Timber.d("BillingClientWrapperImpl(): init")
    }

    override fun onCreate(owner: LifecycleOwner) {
        Timber.d("onCreate")
        billingClient =
            BillingClient.newBuilder(context).setListener(purchaseListener).build()

        if (!billingClient.isReady) {
            Timber.d("connect")
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        // Re-queries once setup succeeds, because a RESUMED pass that ran before
                        // the connection was ready returned early without data.
                        queryPurchases()
                    }
                }

                override fun onBillingServiceDisconnected() {
                    // Reconnection happens on the next lifecycle start
                }
            })
        }

        // repeatOnLifecycle restarts the block each time the owner enters RESUMED and cancels it
        // when the owner drops below that state.
        owner.lifecycleScope.launch(coroutineDispatchers.io) {
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                queryPurchases()
                queryPurchaseHistory()
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        Timber.d("onResume")
        // productsLoaded turns true only after both calls finish, so product loading happens once
        // per instance. If the client is not ready yet at this resume, loading waits for a later
        // one.
        if (!productsLoaded) {
            if (billingClient.isReady) {
                owner.lifecycleScope.launch(coroutineDispatchers.io) {
                    // Runs before loadSubscriptionConfig, so on this pass the query uses the
                    // config held at that moment, which is the built-in IDs unless something
                    // emitted earlier.
                    queryProductDetails()
                    loadSubscriptionConfig()
                    productsLoaded = true
                }
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        Timber.d("onDestroy")

        // endConnection is called only when the client reports ready.
        if (billingClient.isReady) {
            billingClient.endConnection()
        }
    }

    private suspend fun queryPurchaseHistory() {
        Timber.d("queryPurchaseHistory")

        // Timber.d returns Unit, so this both logs and returns from the function.
        if (!billingClient.isReady) {
            return Timber.d("billing client is not ready yet")
        }
        val queryPurchaseHistoryParams =
            QueryPurchaseHistoryParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        val purchaseHistoryResult =
            billingClient.queryPurchaseHistory(queryPurchaseHistoryParams)
        // A result that is not OK leaves the previous history. OK with a null or empty list clears
        // it.
        if (purchaseHistoryResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            val purchases = purchaseHistoryResult.purchaseHistoryRecordList
            if (!purchases.isNullOrEmpty()) {
                purchaseHistoryState.value = purchases
            } else {
                purchaseHistoryState.value = emptyList()
            }
        }
    }

    private fun queryPurchases() {
        Timber.d("queryPurchases")

        if (!billingClient.isReady) {
            return Timber.d("billing client is not ready yet")
        }
        // The callback runs later, outside the caller, and updates purchasesState only on OK.
        billingClient.queryPurchasesAsync(BillingClient.ProductType.SUBS) { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                purchasesState.value = purchases
            }
        }
    }

    private suspend fun loadSubscriptionConfig() {
        val subscriptionIds = remoteConfig.getSubscriptionConfig()
        // A null remote config keeps the current value, which may be the built-in default.
        if (subscriptionIds != null) {
            subscriptionIdsState.emit(subscriptionIds)
        }
    }

    private suspend fun queryProductDetails() {
        Timber.d("getSubscriptions")

        val params =
            QueryProductDetailsParams.newBuilder()

        // A null config or a null ID list returns without querying and leaves productDetailsState
        // unchanged.
        val productList = subscriptionConfigState.value?.productIds?.map { subscription ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(subscription)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        } ?: return

        params.setProductList(productList)

        // Moves the suspending query onto the injected IO dispatcher, whatever dispatcher the
        // caller uses.
        val productDetailsResult = withContext(coroutineDispatchers.io) {
            billingClient.queryProductDetails(
                params.build(),
            )
        }

        processProducts(productDetailsResult)
    }

    private fun processProducts(productDetailsResult: ProductDetailsResult) {
        Timber.d("processProducts")

        val billingResult = productDetailsResult.billingResult
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                val products = productDetailsResult.productDetailsList ?: emptyList()

                // Keyed by productId, so the IDs monthly and yearly give a two-entry map. For a
                // repeated ID, the last entry wins.
                val productsMap = if (products.isEmpty()) {
                    Timber.w("No products found")
                    emptyMap()
                } else {
                    products.associateBy { it.productId }
                }

                // An OK response with no products replaces any earlier map with an empty one. Any
                // other code only logs and keeps the old map.
                productDetailsState.value = productsMap
            }

            else -> Timber.d("onProductDetailsResponse: $responseCode $debugMessage")
        }
    }

    /**
     * The two IDs here make up the fallback config that subscriptionIdsState starts with.
     */
    companion object {
        private const val SUBSCRIPTION_MONTHLY_ID = "com.zentenix.fashion.monthly"
        private const val SUBSCRIPTION_YEARLY_ID = "com.zentenix.fashion.yearly"

        private val subscriptionProductIds = SubscriptionConfig(
            listOf(
                SUBSCRIPTION_MONTHLY_ID,
                SUBSCRIPTION_YEARLY_ID,
            ),
        )
    }
}
