/*
 * Wraps a Play Billing client as a lifecycle observer. onCreate builds the client, routing
 * purchase updates to purchasesListener and enabling pending one-time purchases, and launches a
 * reconnect job when it is not ready; onDestroy ends a ready connection. initialize runs four
 * steps in order through retryOnFailure (connect, load product ids, then the two fetch jobs),
 * checks subscription state, and then starts watching the user flow. The overridden base members
 * expose the same MutableStateFlows that those steps fill. billingClient is lateinit, so onCreate
 * must run before initialize or onDestroy read it.
 */
package app.billing

import analytics.AnalyticsTracker
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.auth2.AuthRepository
import app.config2.ConfigRepository
import app.billing.BillingWrapperBase as ComposeHelpers
import app.dispatch2.DispatchAdapter
import flowext.StateFlowWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Logger
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import app.profile3.ProfileDataSources
import app.profile3.ProfileRepository
import app.flow2.SubscriptionStateChecker
import app.flow2.SubscriptionViewModel
import app.flow2.UserChangeLambda
import app.flow2.UserSubscriptionObserver
import app.util4.SharedHelper

class BillingClientWrapper(
    val context: Context,
    val coroutineDispatchers: SharedHelper,
    val analytic: AnalyticsTracker,
    val configRepository: ConfigRepository,
    val subscriptionUpdater: SubscriptionViewModel,
    val bundlesUpdater: SubscriptionViewModel,
    val profileRepository: ProfileRepository,
    val profilePurchasesRepository: ProfileDataSources,
    val authenticationRepository: AuthRepository,
) : ComposeHelpers(), DefaultLifecycleObserver {
    /**
     * Assigned only in onCreate; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var billingClient: BillingClient
    /**
     * SupervisorJob keeps one failing child from cancelling the scope or its other children.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * True from construction and while initialize runs its steps; set false only after all four
     * steps have returned.
     */
    var initializing = true
    val subscriptionProductsFlow = MutableStateFlow<Map<String, Any>>(emptyMap())
    /**
     * The same MutableStateFlow instance, so writes to subscriptionProductsFlow reach readers of
     * subscriptionProductsStore.
     */
    override val subscriptionProductsStore = subscriptionProductsFlow
    val bundleProductsFlow = MutableStateFlow<Map<String, Any>>(emptyMap())
    override val bundlePurchasesStore = bundleProductsFlow
    val purchasesFlow = MutableStateFlow<List<Purchase>>(emptyList())
    val historyFlow = MutableStateFlow<List<Any>>(emptyList())
    override val purchases = PurchasesFlow(purchasesFlow, 0)
    override val history = PurchasesFlow(historyFlow, 1)
    /**
     * Filled by QueryProductsLambda with the Google store ids from the purchase configuration.
     */
    override val subscriptionProducts = MutableStateFlow<List<String>>(emptyList())
    override val bundleProducts = MutableStateFlow<List<String>>(emptyList())
    /**
     * Receives every purchases update through the listener installed on the client in onCreate.
     */
    val purchasesListener = DispatchAdapter(this, 3)
    /**
     * Both lazy components are first created when initialize reads value, where they are cast to
     * SubscriptionStateChecker and UserSubscriptionObserver; any other type throws
     * ClassCastException.
     */
    val subscriptionUpdaterState = lazy(ComponentFactory(this, 0))
    val userObserver = lazy(ComponentFactory(this, 1))

    init {
        Logger.tree.debug("BillingClientWrapperImpl(): init")
    }

    /**
     * Each retryOnFailure call suspends until its step returns, so the steps never overlap.
     */
    suspend fun initialize() {
        this.initializing = true
        this.retryOnFailure(StartConnectionLambda(this))
        this.retryOnFailure(QueryProductsLambda(this))
        this.retryOnFailure(FetchProductsJob(this))
        this.retryOnFailure(FetchPurchasesJob(this))
        this.initializing = false
        (this.subscriptionUpdaterState.value as SubscriptionStateChecker).checkSubscriptionState(false)

        // Watching starts only after setup; each user value runs UserChangeLambda in the
        // observer's scope, which keeps collecting after initialize returns.
        val observer = this.userObserver.value as UserSubscriptionObserver
        Logger.tree.debug("startObservingUserChanging()")
        StateFlowWrapper(observer.authRepository.userFlow, 0)
            .onEach(UserChangeLambda(observer))
            .launchIn(observer.scope)
    }

    override fun onCreate(owner: LifecycleOwner) {
        Logger.tree.debug("onCreate")
        // Play Billing's builder requires pending purchases to be enabled before build.
        val params = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
        val context = this.context
        if (context == null) {
            throw IllegalArgumentException("Please provide a valid Context.")
        }
        val listener = this.purchasesListener
        if (listener == null) {
            throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
        }
        // The lambda forwards each result and purchase list to purchasesListener.
        this.billingClient = BillingClient.newBuilder(context)
            .setListener { result, purchases -> listener.onPurchasesUpdated(result, purchases) }
            .enablePendingPurchases(params)
            .build()
        // A newly built client is not ready until a connection succeeds, so this check launches
        // the reconnect job.
        if (!this.billingClient.isReady()) {
            this.scope.launch(block = ReconnectBillingJob(this))
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        Logger.tree.debug("onDestroy")
        // Reading billingClient here throws if onCreate never ran.
        if (this.billingClient.isReady()) {
            // Ends the connection: the client unregisters its receivers and unbinds the service.
            this.billingClient.endConnection()
        }
    }
}
