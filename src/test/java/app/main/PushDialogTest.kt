/*
 * Drives the main screen in Robolectric until the push dialog appears, then checks what each of
 * its two buttons does. Both tests start in showDialog, which signs in with terms accepted,
 * composes MainScreen on the outfit library tab and waits for the dialog title. A Timber tree is
 * planted before each test and uprooted after it, and it copies every logged message into one
 * list. The tests poll that list for the exact analytics line they expect. The ServedApp rule is
 * ordered before the compose rule, so the served graph is ready when composition starts.
 */
package app.main

import analytics.events.UiEvent
import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.pm.PackageManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.gallery3.PagesViewModel
import app.navigation2.BottomNavigationItem
import app.outfits.LooksViewModel
import com.zentenix.fashion.R
import com.zentenix.fashion.common.uikit.compose.organisms.main.pushdialog.PushDialogPermissionViewModel
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.MainScreenActivity
import testsupport.signInWithTermsAccepted
import testsupport.ServedApp
import testsupport.showMainScreen
import testsupport.startupViewModel
import timber.log.Timber

/**
 * The main screen without POST_NOTIFICATIONS shows the push dialog: its confirm asks for the permission through the
 * activity's permission checker and sends the answer to analytics; its dismiss is sent as PUSH_DIALOG_DISMISSED.
 * Dismissed, it stays away while the permission stays missing. The analytics events are seen in the app's log (Timber) of each event sent.
 */
@RunWith(RobolectricTestRunner::class)
class PushDialogTest {
    /**
     * Order 0 makes this rule the outer one, so the served app and its graph are set up before the
     * compose rule and torn down after it.
     */
    @get:Rule(order = 0)
    internal val served = ServedApp()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /**
     * A copy-on-write list lets messages be added from any thread while waitUntil reads the list
     * on the test thread.
     */
    private val logged = CopyOnWriteArrayList<String>()
    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logged += message }
    }

    /**
     * Planting before each test and uprooting after it keeps one test's messages out of the other
     * test's list and leaves no extra tree in Timber.
     */
    @Before
    fun plant() = Timber.plant(tree)

    @After
    fun uproot() = Timber.uproot(tree)

    @Test
    fun confirmRequestsThePermissionAndSendsTheAnswer() {
        val activity = showDialog()
        compose.onNodeWithText(activity.getString(android.R.string.ok)).performClick()
        // Robolectric's shadow activity records the last permission request, so this wait proves
        // the confirm button asked for POST_NOTIFICATIONS. The dialog closing is waited for
        // separately.
        compose.waitUntil(10_000) { shadowOf(activity).lastRequestedPermission?.requestedPermissions?.contains(POST_NOTIFICATIONS) == true }
        compose.waitUntil(10_000) { compose.onAllNodesWithText(activity.getString(R.string.push_dialog_title)).fetchSemanticsNodes().isEmpty() }
        // The user allows it.
        shadowOf(activity.application).grantPermissions(POST_NOTIFICATIONS)
        // The result is delivered by hand with the request code the activity used, after the
        // permission was granted on the application's shadow.
        activity.onRequestPermissionsResult(shadowOf(activity).lastRequestedPermission.requestCode, arrayOf(POST_NOTIFICATIONS),
            intArrayOf(PackageManager.PERMISSION_GRANTED))
        // The expected text must match the logged message exactly, including the params map
        // printed as {permission=full}.
        compose.waitUntil(10_000) { "sendEvent(): event - ${UiEvent.NOTIFICATION_PERMISSION}, params - {permission=full}" in logged }
    }

    @Test
    fun dismissIsSentAndRequestsNothing() {
        val activity = showDialog()
        compose.onNodeWithText(activity.getString(android.R.string.cancel)).performClick()
        compose.waitUntil(10_000) { "sendEvent(): event - ${UiEvent.PUSH_DIALOG_DISMISSED}, params - {}" in logged }
        // No request was recorded at all, so dismissing never reaches the permission checker.
        assertNull(shadowOf(activity).lastRequestedPermission)
        // The poller reads the permission again every 10 s; the missing permission it finds again does not bring the dialog back.
        val dismissedAt = System.currentTimeMillis()
        // Waiting past 11 s lets at least one 10 s poll run after the dismiss. The 15 s limit
        // leaves room for it.
        compose.waitUntil(15_000) { System.currentTimeMillis() - dismissedAt > 11_000 }
        compose.onNodeWithText(activity.getString(R.string.push_dialog_title)).assertDoesNotExist()
    }

    private fun showDialog(): MainScreenActivity {
        // setup() takes the activity through create, start and resume, so content can be shown on
        // it.
        val activity = Robolectric.buildActivity(MainScreenActivity::class.java).setup().get()
        val graph = served.graph
        // runBlocking finishes the suspend sign-in before anything is composed, so the screen
        // starts with a signed-in user.
        runBlocking { graph.signInWithTermsAccepted() }
        val analytics = graph.analytics()
        val looks = graph.viewModel<LooksViewModel>()
        val startup = graph.startupViewModel()
        // MainScreen gets a newly built PushDialogPermissionViewModel rather than one from the
        // graph, so each test starts with its own dialog state.
        activity.showMainScreen(graph, analytics, viewModels = listOf(looks, graph.viewModel<PagesViewModel>())) {
            MainScreen(BottomNavigationItem.OUTFIT_LIBRARY, null, it, PushDialogPermissionViewModel(), startup, null)
        }
        val title = activity.getString(R.string.push_dialog_title)
        // The dialog's title on screen is the only readiness signal. The 20 s limit covers sign-in
        // and start-up work.
        compose.waitUntil(20_000) { compose.onAllNodesWithText(title).fetchSemanticsNodes().isNotEmpty() }
        return activity
    }
}
