package app.billing

import android.content.Context
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import app.billing3.BillingViewModel
import app.bundles.BundlesGroup
import app.di.AppComponent
import app.error.SuccessUiState
import com.zentenix.fashion.FashionApplication
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.ServedApp

/**
 * The billing start (the process start hands the wrapper to onCreate: connect, read the store ids, load products and
 * purchases, check the subscription) against the Play Billing client, with no Play Store here.
 */
@RunWith(RobolectricTestRunner::class)
class BillingStartTest {
    @get:Rule
    internal val served = ServedApp()
    private val graph get() = served.graph
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun withoutAPlayStoreTheProcessStartReadsTheStoreIdsAndTheUserStaysUnpaid(): Unit = runBlocking {
        served.backend.config.json = JsonObject(served.backend.config.json + ("purchases" to Json.parseToJsonElement(
            """{"google_payments_enabled":true,"free_content":{"try_on_registration_tokens":0},
            "subscriptions":{"zentenix_pro":{"id":"pro","interface":{"bullets":[],"offer_subtitle":"","offer_title":""},
            "plans":[{"google_store_id":"pro_month","id":"month","interface":{"plan_subtitle":"","plan_title":"","plan_trial_label":""}}]}},
            "in_app_products":{"try_on_bundles":{"id":"bundles","interface":{"product_title":""},"items":[]}}}""")))
        graph.authRepository.getToken()
        val wrapper = ((context as FashionApplication).generatedComponent() as AppComponent).userLazy.get() as BillingClientWrapper

        // androidx.startup's provider starts the process lifecycle, as on a device (Robolectric
        // runs no provider by itself); the application has handed it the wrapper.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        try {
            // The start runs on the wrapper's scope; Play Billing answers on the main looper.
            val start = wrapper.scope.coroutineContext.job.children.single()
            while (start.isActive) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }

            assertEquals(listOf("pro_month"), wrapper.subscriptionProducts.value)
            assertFalse(wrapper.billingClient.isReady)
            assertFalse(wrapper.initializing)
            assertEquals(emptyMap<String, Any>(), wrapper.subscriptionProductsStore.value)
            assertEquals(emptyList<Any>(), wrapper.purchases.value)
            assertFalse(wrapper.profileRepository.getProfile(true).subscription.isActive)
        } finally {
            // The process lifecycle is one per test JVM: ended, it starts nothing in later tests.
            (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        }
    }

    /**
     * The bundles screen's model (BillingViewModel, DI id 2): the bundle group of the client
     * configuration, with only the packs that Google Play prices; with no Play Store, none.
     */
    @Test
    fun withoutAPlayStoreTheBundlesScreenOffersNoPack(): Unit = runBlocking {
        served.backend.config.json = JsonObject(served.backend.config.json + ("purchases" to Json.parseToJsonElement(
            """{"google_payments_enabled":true,"free_content":{"try_on_registration_tokens":0},
            "subscriptions":{"zentenix_pro":{"id":"pro","interface":{"bullets":[],"offer_subtitle":"","offer_title":""},"plans":[]}},
            "in_app_products":{"try_on_bundles":{"id":"bundles","interface":{"product_title":"Try-on packs"},
            "items":[{"goods":{"try_ons":10},"google_store_id":"pack_10","id":"10","interface":{"title":"10 try-ons"},"marker":""}]}}}""")))
        graph.authRepository.getToken()

        val viewModel = graph.viewModel<BillingViewModel>()
        // The view model loads the bundles' info on the main looper when the wrapper's (empty) bundle details arrive.
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.bundlesInfo.value !is SuccessUiState && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val group = (viewModel.bundlesInfo.value as SuccessUiState).data as BundlesGroup
        assertEquals("Try-on packs", group.title)
        assertTrue(group.bundles.isEmpty())
    }

    private fun wrapper(): BillingClientWrapper = graph.billingClientWrapper()
}
