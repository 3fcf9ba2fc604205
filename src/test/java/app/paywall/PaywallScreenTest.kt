package app.paywall

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.billing.BillingClientWrapper
import app.billing.subscription.SubscriptionViewModel
import app.locals.CompositionLocals
import app.subscription.navigation.InternalSubscriptionScreen
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import java.util.concurrent.CopyOnWriteArrayList
import timber.log.Timber
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.offMain
import testsupport.ServedApp

/**
 * The paywall (pay_wall_screen) over the client configuration's plans and Google Play's prices:
 * its bullets, and its plan list (the first commit's ComposeHelpersKt.SubscriptionList), where the
 * yearly plan is shown per month with its discount; and Continue starts its billing flow on
 * the billing wrapper, which with no Play Store here leaves the user unpaid.
 */
@RunWith(RobolectricTestRunner::class)
class PaywallScreenTest {
    @get:Rule(order = 0)
    internal val served = ServedApp()

    /**
     * The rule whose effects run on a standard test dispatcher: the paywall's configuration load resumes its
     * effect from an IO thread, where an unconfined one would recompose the activity's views.
     */
    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun continueStartsThePickedPlansBillingFlowAndTheUserStaysUnpaid(): Unit = runBlocking {
        served.backend.config.json = JsonObject(served.backend.config.json + ("purchases" to Json.parseToJsonElement(
            """{"google_payments_enabled":true,"free_content":{"try_on_registration_tokens":0},
            "subscriptions":{"zentenix_pro":{"id":"pro","interface":{"bullets":[{"bullet_title":"Unlimited looks"}],"offer_subtitle":"Cancel anytime","offer_title":"Go Pro"},
            "plans":[{"google_store_id":"pro_year","id":"year","interface":{"plan_subtitle":"Best value","plan_title":"Yearly","plan_trial_label":"3 days free"}},
            {"google_store_id":"pro_month","id":"month","interface":{"plan_subtitle":"","plan_title":"Monthly","plan_trial_label":""}}]}},
            "in_app_products":{"try_on_bundles":{"id":"bundles","interface":{"product_title":""},"items":[]}}}""")))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val graph = served.graph
        graph.authRepository.getToken()
        val profiles = graph.profileRepository()
        val analytics = graph.analytics()
        val wrapper = graph.billingClientWrapper()
        wrapper.onCreate(object : LifecycleOwner {
            override val lifecycle: Lifecycle = LifecycleRegistry.createUnsafe(this)
        })
        awaitStart(wrapper)
        // Google Play's answer for the two plans (the store is not here, so the test gives it).
        wrapper.subscriptionProductsFlow.value = mapOf(
            "pro_year" to details("pro_year", 59_990_000, "$59.99", "P1Y"),
            "pro_month" to details("pro_month", 9_990_000, "$9.99", "P1M"))
        val viewModel = graph.viewModel<SubscriptionViewModel>()

        activity.setContent {
            CompositionLocalProvider(CompositionLocals.LocalAnalytic provides analytics) {
                PaywallScreen(viewModel, InternalSubscriptionScreen())
            }
        }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("-49%").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("$59.99 · $5.00 / month").assertExists()
        compose.onNodeWithText("Unlimited looks").assertExists()
        // A tap on the monthly plan picks it.
        compose.onNodeWithText("Monthly").performScrollTo().performClick()
        compose.onNodeWithText("✓ Monthly").assertExists()
        // The wrapper's launch logs the billing flow's answer (Timber).
        val logged = CopyOnWriteArrayList<String>()
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logged += message }
        }
        Timber.plant(tree)
        compose.onNodeWithText("Continue").performScrollTo().performClick()
        val deadline = System.currentTimeMillis() + 10_000
        while (logged.none { it.startsWith("launchBillingFlow(): billing flow started") } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        Timber.uproot(tree)

        // No Play Store: the client is not connected, so the flow is answered SERVICE_DISCONNECTED.
        assertTrue(logged.contains("launchBillingFlow(): billing flow started with code - -1"))
        assertFalse(wrapper.billingClient.isReady)
        assertTrue(wrapper.purchases.value.isEmpty())
        assertFalse(offMain { profiles.getProfile(true) }.subscription.isActive)
    }

    /** Waits for the wrapper's start (on its scope; Play Billing answers on the main looper). */
    private fun awaitStart(wrapper: BillingClientWrapper) {
        val start = wrapper.scope.coroutineContext.job.children.single()
        while (start.isActive) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** A subscription's details as Google Play sends them: one offer with one recurring phase. */
    private fun details(id: String, micros: Long, price: String, period: String): ProductDetails =
        ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }.newInstance(
            """{"productId":"$id","type":"subs","title":"$id","name":"$id","description":"",
            "subscriptionOfferDetails":[{"basePlanId":"$id","offerIdToken":"token-$id","offerTags":[],
            "pricingPhases":[{"priceAmountMicros":$micros,"priceCurrencyCode":"USD","formattedPrice":"$price",
            "billingPeriod":"$period","recurrenceMode":1,"billingCycleCount":0}]}]}""")
}
