package app.screens

import android.app.Application
import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.billing.BillingClientWrapper
import app.di.AppComponent
import app.events.GenerationNavigators
import app.gallery2.GalleryViewModel
import app.gallery3.PagesViewModel
import app.locals.CompositionLocals
import app.main.MainScreen
import app.navigation2.BottomNavigationItem
import app.navigation4.DestinationsNavHost
import app.outfits.LooksViewModel
import app.subscription.navigation.DestinationDelegates
import app.subscription.navigation.Implementations
import app.util4.SharedHelper
import backend.Profile
import com.android.billingclient.api.ProductDetails
import com.zentenix.fashion.FashionApplication
import com.zentenix.fashion.common.uikit.compose.organisms.main.pushdialog.PushDialogPermissionViewModel
import com.zentenix.fashion.feature.navigation.impl.MainActivity
import deeplink.DeeplinkRouter
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import kotlinx.serialization.json.Json
import navigation.DestinationSaver
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import profileusecase.ProfileInteractor
import app.signin.SignInViewModel
import testsupport.MainDestination
import testsupport.ServedApp
import testsupport.offMain
import testsupport.signInWithTermsAccepted
import testsupport.startupViewModel
import timber.log.Timber

/**
 * The limit in force: a signed-in user over the free limit who starts a try-on on the main screen gets the limit
 * dialog (subscription_dialog, with the bundles on offer: the credits' limit); its Get more opens the bundles screen,
 * whose chosen pack's purchase is started on the billing wrapper and, with no Play Store here, leaves the user unpaid.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionDialogTest {
    @get:Rule(order = 0)
    internal val served = ServedApp()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun overTheLimitATryOnOpensTheLimitDialogWhoseGetMoreOpensTheBundlesWhereAPackPurchaseStaysUnpaid() {
        served.backend.config.json = served.oneTryOnConfiguration("tryonapp://generate/try_on?try_on_id=a").let {
                kotlinx.serialization.json.JsonObject(it + ("purchases" to Json.parseToJsonElement(
            """{"google_payments_enabled":true,"free_content":{"try_on_registration_tokens":0},
            "subscriptions":{"zentenix_pro":{"id":"pro","interface":{"bullets":[],"offer_subtitle":"","offer_title":""},"plans":[]}},
            "in_app_products":{"try_on_bundles":{"id":"bundles","interface":{"product_title":"Try-on packs"},
            "items":[{"goods":{"try_ons":10},"google_store_id":"pack_10","id":"10","interface":{"title":"try-ons"},"marker":""},
            {"goods":{"try_ons":50},"google_store_id":"pack_50","id":"50","interface":{"title":"try-ons"},"marker":"Best value"}]}}}""")))
            }
        val app = ApplicationProvider.getApplicationContext<Application>()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val graph = served.graph
        runBlocking { graph.signInWithTermsAccepted() }
        // The user's free generations are used up until the quota refreshes.
        served.backend.store.profiles.getOrPut(graph.auth.currentUser!!.uid) { Profile(graph.auth.currentUser!!.uid) }
            .nextAvailableGenerationTime = (Clock.System.now() + 5.hours).toString()
        // Google Play's prices for the packs (the store is not here, so the test gives them to the app's wrapper).
        val wrapper = ((app as FashionApplication).generatedComponent() as AppComponent).userLazy.get() as BillingClientWrapper
        // The wrapper's start, as the process lifecycle hands it on (connect; Play Billing answers on the main looper).
        wrapper.onCreate(object : LifecycleOwner {
            override val lifecycle: Lifecycle = LifecycleRegistry.createUnsafe(this)
        })
        val start = wrapper.scope.coroutineContext.job.children.single()
        while (start.isActive) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        wrapper.bundleProductsFlow.value = mapOf("pack_10" to pack("pack_10", "$1.99"), "pack_50" to pack("pack_50", "$6.99"))

        // The main screen in the app's nav host, with the limiter the graph builds (binding 23) and the limit dialog's and
        // the bundles' destinations with their navigators, as MainActivityInitializer lists them.
        val analytics = graph.analytics()
        val looks = graph.viewModel<LooksViewModel>()
        val signIn = graph.viewModel<SignInViewModel>()
        val main = MainDestination(GenerationNavigators(), listOf(looks, graph.viewModel<PagesViewModel>(), signIn, graph.viewModel<GalleryViewModel>())) {
            MainScreen(BottomNavigationItem.TRY_ON, null, it, PushDialogPermissionViewModel(), graph.startupViewModel(), null)
        }
        val host = DestinationsNavHost(mapOf(main to main.navigators, SubscriptionScreen to DestinationDelegates(),
            ScreenVariant.BUNDLES to Implementations()), listOf(DeeplinkRouter(0), DeeplinkRouter(1), DeeplinkRouter(2)),
            DestinationSaver(graph.preferenceStore, SharedHelper()), ProfileInteractor(graph.profileRepository()))
        activity.setContent {
            CompositionLocalProvider(CompositionLocals.LocalAnalytic provides analytics,
                CompositionLocals.LocalSinglePermissionManager provides activity.singlePermissionManager) {
                host.NavHost(rememberNavController(), main, { false }, flowOf(false))
            }
        }

        compose.waitUntil(20_000) { compose.onAllNodesWithText("Denim").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Denim").performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Out of credits").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Get more").performClick()

        compose.waitUntil(20_000) { compose.onAllNodesWithText("+50").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Try-on packs").assertExists()
        compose.onNodeWithText("Best value").assertExists()
        compose.onNodeWithText("+50").performClick()
        val logged = CopyOnWriteArrayList<String>()
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logged += message }
        }
        Timber.plant(tree)
        compose.onNodeWithText("Continue").performClick()
        val deadline = System.currentTimeMillis() + 10_000
        while (logged.none { it.startsWith("launchBillingFlow(): billing flow started") } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        Timber.uproot(tree)

        // No Play Store: the flow is answered SERVICE_DISCONNECTED, nothing is bought and the limit stays.
        assertTrue(logged.contains("launchBillingFlow(): billing flow started with code - -1"))
        assertTrue(wrapper.purchases.value.isEmpty())
        assertFalse(runBlocking { ProfileInteractor(graph.profileRepository()).isAllowed() })
        assertFalse(offMain { graph.profileRepository().getProfile(true) }.subscription.isActive)
    }

    /** A pack's details as Google Play sends them: a one-time product with its price. */
    private fun pack(id: String, price: String): ProductDetails =
        ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }.newInstance(
            """{"productId":"$id","type":"inapp","title":"$id","name":"$id","description":"",
            "oneTimePurchaseOfferDetails":{"priceAmountMicros":1990000,"priceCurrencyCode":"USD","formattedPrice":"$price"}}""")
}
