package app.account

import android.content.Intent
import android.os.Bundle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.account.session.ProfileViewModel
import app.analytics.flush.awaitStringResult
import app.auth.AuthenticationScreen
import app.billing.BillingClientWrapper
import app.outfits.LooksViewModel
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import app.error.ErrorUiState
import app.error.SuccessUiState
import app.events.ReplyEvent
import app.events.SwipeEvent
import app.gallery3.PagesViewModel
import app.main.MainScreen
import app.navigation2.BottomNavigationItem
import app.profile.AccountInfo
import app.profile.ProfileDestination
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import com.zentenix.fashion.common.uikit.compose.organisms.main.pushdialog.PushDialogPermissionViewModel
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.ServedApp
import testsupport.signInWithTermsAccepted
import testsupport.MainScreenActivity
import testsupport.showMainScreen
import testsupport.startupViewModel
import testsupport.offMain

/**
 * The main screen's account control opens the profile of a signed-in user, which shows the user's
 * profile from the backend; its sign out and its account deletion, once confirmed, sign in
 * anonymously anew and go home (the confirm's Cancel keeps the account; a failed deletion shows its
 * error in the confirm, which stays open); a failed load shows the
 * error with Try again over the settings list; its report row opens the support page, whose button writes to
 * support; its subscription block opens the paywall for an unpaid user and shows the subscription
 * held on Google Play.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileScreenTest {
    @get:Rule(order = 0)
    internal val served = ServedApp()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun accountControlOpensTheProfileWhoseSignOutGoesHomeAsANewUser() {
        val (profile, user) = openProfile()
        val stored = offMain { served.graph.profileRepository().getProfile2(false) }
        assertEquals(AccountInfo(stored.name, stored.avatar), (profile.profileState.value as SuccessUiState).data)
        compose.onNodeWithText(stored.name).assertExists()
        // The backend counts no subscription and Google Play holds none: the block offers the paywall.
        awaitTrue { compose.onAllNodesWithText("No active subscription").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Get premium").assertExists()
        compose.onNodeWithText("Manage subscription").assertDoesNotExist()
        confirm("Sign out", "Sign out?")

        awaitTrue { compose.onAllNodesWithText("home").fetchSemanticsNodes().isNotEmpty() }
        assertNotEquals(user, served.graph.auth.currentUser!!.uid)
        assertTrue(served.graph.auth.currentUser!!.isAnonymous)
    }

    @Test
    fun deletingTheAccountGoesHomeAsANewUserAndItsCancelKeepsTheAccount() {
        val (_, user) = openProfile()
        // The confirm's Cancel closes it and the account stays.
        compose.onNodeWithText("Delete account").performScrollTo().performClick()
        compose.onNodeWithText("Cancel").performClick()
        compose.onNodeWithText("Delete your account?").assertDoesNotExist()
        assertEquals(user, served.graph.auth.currentUser!!.uid)
        confirm("Delete account", "Delete your account?")

        awaitTrue { compose.onAllNodesWithText("home").fetchSemanticsNodes().isNotEmpty() }
        assertNotEquals(user, served.graph.auth.currentUser!!.uid)
        assertTrue(served.graph.auth.currentUser!!.isAnonymous)
    }

    @Test
    fun aFailedDeletionShowsItsErrorInTheConfirmWhichStaysOpen() {
        val (profile, _) = openProfile()
        // The backend is gone: the deletion's profile refresh fails.
        served.backend.stop()
        confirm("Delete account", "Delete your account?")

        awaitTrue { profile.deleteState.value is ErrorUiState }
        compose.onNodeWithText("Delete your account?").assertExists()
        compose.onNodeWithText("Something went wrong. Please try again.").assertExists()
    }

    @Test
    fun aFailedLoadShowsTheErrorOverTheSettingsAndTryAgainLoadsTheProfile() {
        val (profile, _) = openProfile()
        profile.profileState.value = ErrorUiState(null)
        compose.onNodeWithText("Something went wrong. Please try again.").assertExists()
        compose.onNodeWithText("Sign out").assertExists()
        compose.onNodeWithText("Try again").performClick()

        awaitTrue { profile.profileState.value is SuccessUiState }
        compose.onNodeWithText((profile.profileState.value as SuccessUiState).data.let { it as AccountInfo }.name).assertExists()
    }

    @Test
    fun reportOpensTheSupportPageWhoseButtonWritesToSupport() {
        openProfile()
        compose.onNodeWithText("Report a problem").performClick()
        compose.onNodeWithText("Contact support").assertExists()
        compose.onNodeWithText("Send email").performClick()

        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("Contact support", mail.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    @Test
    fun getPremiumOpensThePaywallFromTheProfile() {
        openProfile()
        awaitTrue { compose.onAllNodesWithText("Get premium").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Get premium").performScrollTo().performClick()

        awaitTrue { compose.onAllNodesWithText("paywall").fetchSemanticsNodes().isNotEmpty() }
        awaitTrue { runBlocking { served.graph.preferences.awaitStringResult("lastSavedOpenPaywallOriginKey") } == "profile" }
    }

    @Test
    fun aSubscriptionHeldOnGooglePlayShowsWithManageOpeningPlaysSubscriptions() {
        openProfile { wrapper ->
            // Google Play's answer (the store is not here, so the test gives it): the user holds pro_year.
            wrapper.subscriptionProductsFlow.value = mapOf("pro_year" to ProductDetails::class.java
                .getDeclaredConstructor(String::class.java).apply { isAccessible = true }
                .newInstance("""{"productId":"pro_year","type":"subs","title":"Yearly","name":"Yearly","description":""}"""))
            wrapper.purchasesFlow.value = listOf(Purchase("""{"productIds":["pro_year"],"purchaseToken":"t","purchaseState":1}""", ""))
        }
        awaitTrue { compose.onAllNodesWithText("Yearly").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Manage subscription").performScrollTo().performClick()

        val browser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("https://play.google.com/store/account/subscriptions?package=${RuntimeEnvironment.getApplication().packageName}",
            browser.dataString)
    }

    /**
     * The main screen in the app's nav host (which names the user signed in), its account control
     * tapped; [play] gives the billing wrapper Google Play's answer first.
     */
    private fun openProfile(play: (BillingClientWrapper) -> Unit = {}): Pair<ProfileViewModel, String> {
        val activity = Robolectric.buildActivity(MainScreenActivity::class.java).setup().get()
        val graph = served.graph
        runBlocking { graph.signInWithTermsAccepted() }
        val analytics = graph.analytics()
        play(graph.billingClientWrapper())
        val profile = graph.viewModel<ProfileViewModel>()
        val looks = graph.viewModel<LooksViewModel>()
        val startup = graph.startupViewModel()
        activity.showMainScreen(graph, analytics, mapOf(Profile(profile) to SwipeEvent(), Home to ReplyEvent(), Paywall to ReplyEvent()),
                listOf(looks, graph.viewModel<PagesViewModel>())) {
            MainScreen(BottomNavigationItem.OUTFIT_LIBRARY, null, it, PushDialogPermissionViewModel(), startup, null)
        }
        compose.onNodeWithContentDescription("Account").performClick()
        awaitTrue { profile.profileState.value is SuccessUiState }
        return profile to graph.auth.currentUser!!.uid
    }

    /** The row [action] (scrolled to in the profile's list), then its dialog's ([title]) confirm button of the same label. */
    private fun confirm(action: String, title: String) {
        compose.onNodeWithText(action).performScrollTo().performClick()
        compose.onNodeWithText(title).assertExists()
        compose.onAllNodesWithText(action).onLast().performClick()
    }

    /** The view model's jobs run on the main thread, which the waits of compose.waitUntil do not run. */
    private fun awaitTrue(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            compose.waitForIdle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }
}

/** The profile's route, showing the screen over the test's view model (the app's comes from Hilt). */
private class Profile(val viewModel: ProfileViewModel) : re.NavDestination {
    override fun route() = ProfileDestination.route
    override fun argsFrom(bundle: Bundle?) = Unit

    @Composable
    override fun DestinationScope<Any?>.Content() = ProfileScreen(buildDependencies().require<SwipeEvent>(), viewModel)
}

/** Where a signed-out user is sent (navigateToHome's route). */
private object Home : re.NavDestination {
    override fun route() = AuthenticationScreen.route
    override fun argsFrom(bundle: Bundle?) = Unit

    @Composable
    override fun DestinationScope<Any?>.Content() = Text("home")
}

/** The paywall's route (its screen takes the Hilt view model): a stand-in that names it. */
private object Paywall : re.NavDestination {
    override fun route() = "pay_wall_screen"
    override fun argsFrom(bundle: Bundle?) = Unit

    @Composable
    override fun DestinationScope<Any?>.Content() = Text("paywall")
}
