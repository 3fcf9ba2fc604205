package app.auth

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import backend.CONFIG_FILE
import backend.ConfigData
import com.facebook.FacebookActivity
import com.facebook.internal.FacebookInitProvider
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import com.zentenix.fashion.feature.navigation.impl.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import testsupport.ServedApp

/**
 * Sign-in from the program's start, on a phone-sized window: the sign-in sheet that a new user's try-on opens, and the
 * email-link screen, which the code opens after a sign out (NavigationHelper.navigateToHome); its link, opened as the
 * system delivers it, signs the user in on the Try on tab, and the profile shows the user's name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class EmailLinkJourneyTest {
    @get:Rule(order = 0)
    internal val served = ServedApp()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun theSheetOfANewUsersTryOnStartsTheFacebookLoginAndNotNowClosesIt() {
        val activity = start().get()
        compose.onNodeWithText("Denim").performClick()
        waitFor("Continue with Facebook")
        compose.onNodeWithText("Continue with Facebook").performClick()
        compose.waitUntil(10_000) { shadowOf(activity).peekNextStartedActivityForResult() != null }
        assertEquals(FacebookActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component?.className)

        compose.onNodeWithText("Not now").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Not now").fetchSemanticsNodes().isEmpty() }
        assertTrue(served.graph.auth.currentUser!!.isAnonymous)
    }

    @Test
    fun theEmailScreenThatASignOutOpensIsLeftByItsBackAndBySystemBack() {
        val activity = start().get()
        signOut()
        compose.onNodeWithText("Back").performClick()
        waitFor("Delete account")
        assertTrue(compose.onAllNodesWithText("Send link").fetchSemanticsNodes().isEmpty())

        // From the main screen again, a new sign out; system Back leaves the email screen too.
        compose.runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
        waitFor("Try on")
        signOut()
        compose.runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
        waitFor("Delete account")
        assertTrue(compose.onAllNodesWithText("Send link").fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun aNewAddressSignsUpOnTheEmailScreenAndItsMailedLinkSignsInOnTheTryOnTabWithTheNameInTheProfile() {
        val controller = start()
        signOut()
        val auth = served.graph.auth
        val anonymous = auth.currentUser!!.uid

        // A malformed address is refused with the code's message.
        compose.onNode(hasSetTextAction()).performTextInput("bars.tester@")
        compose.onNodeWithText("Send link").performClick()
        waitFor("Enter a valid email")
        // The message shows under the field and as a snackbar over the screen's button, until the snackbar goes.
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Enter a valid email", useUnmergedTree = true).fetchSemanticsNodes().size == 1 }
        compose.onNode(hasSetTextAction()).performTextClearance()
        compose.onNode(hasSetTextAction()).performTextInput("bars.tester@mail.example")
        compose.onNodeWithText("Send link").performClick()
        waitFor("What is your name?")
        compose.onNode(hasSetTextAction()).performTextInput("Bars Tester")
        compose.onNodeWithText("Continue").performClick()
        waitFor("Check your email")
        // The link-sent dialog's button leaves the screen.
        compose.onNodeWithText("OK").performClick()
        waitFor("Delete account")

        openMailedLink(controller, "bars.tester@mail.example")
        compose.waitUntil(20_000) { auth.currentUser?.displayName == "Bars Tester" }
        // The anonymous account is linked: the same user, now with the email.
        assertEquals(anonymous, auth.currentUser!!.uid)
        assertFalse(auth.currentUser!!.isAnonymous)
        assertEquals("bars.tester@mail.example", auth.currentUser!!.email)
        waitFor("Denim")

        // Signed out, the address signs in again without the name step; the profile shows the account's name.
        signOut()
        compose.onNode(hasSetTextAction()).performTextInput("bars.tester@mail.example")
        compose.onNodeWithText("Send link").performClick()
        waitFor("Check your email")
        compose.onNodeWithText("OK").performClick()
        openMailedLink(controller, "bars.tester@mail.example")
        compose.waitUntil(20_000) { auth.currentUser?.uid == anonymous }
        waitFor("Denim")
        answerPrompts()
        compose.onNode(hasContentDescription("Account")).performClick()
        waitFor("Bars Tester")
    }

    /** The mail's link, as the system hands it to the app: with the data that Play services' Dynamic Links attach. */
    private fun openMailedLink(controller: ActivityController<MainActivity>, email: String) {
        val link = served.graph.auth.mailbox.getValue(email)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        SafeParcelableSerializer.serializeToIntentExtra(DynamicLinkData(null, link, 0, 0L, null, null), intent,
            "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA")
        controller.newIntent(intent)
    }

    /** The program's start with the stand-in's configured catalogue: onboarding, the prompts answered, the Try on tab. */
    private fun start(): ActivityController<MainActivity> {
        served.backend.config.json = ConfigData.read(CONFIG_FILE, "http://localhost:${served.backend.port}").json
        // The manifest's provider starts the Facebook SDK with the app (the sign-in sheet holds its login).
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor("Continue")
        compose.onNodeWithText("Continue").performClick()
        waitFor("Try on")
        answerPrompts()
        compose.onNodeWithText("Try on").performClick()
        waitFor("Denim")
        return controller
    }

    /** The terms and notification prompts over the main screen: accepted and declined. */
    private fun answerPrompts() {
        compose.waitForIdle()
        for (answer in listOf("Accept", "Cancel")) {
            compose.onAllNodesWithText(answer).fetchSemanticsNodes().forEach { _ -> compose.onAllNodesWithText(answer)[0].performClick() }
        }
    }

    /**
     * A signed-in user's sign out from the profile, which opens the email screen. No provider can finish a sign-in
     * here, so an anonymous user is signed in at the Firebase Auth stand-in as Google would answer.
     */
    private fun signOut() {
        val auth = served.graph.auth
        if (auth.currentUser!!.isAnonymous) auth.signInWithCredential(GoogleAuthProvider.getCredential("token-of-ann", null))
        answerPrompts()
        compose.onNode(hasContentDescription("Account")).performClick()
        waitFor("Sign out")
        compose.onNodeWithText("Sign out").performClick()
        waitFor("Sign out?")
        compose.onAllNodesWithText("Sign out").onLast().performClick()
        waitFor("Send link")
    }

    private fun waitFor(text: String) = compose.waitUntil(20_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
}
