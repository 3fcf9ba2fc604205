package shareui

import android.app.Application
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.actions2.ShareViewModel as ShareSheetViewModel
import app.parcelable.ShareBottomSheetScreenArgs
import app.sheets.navigation.AlroZaExpandedDestinationImpl
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainer
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec
import expandedui.viewModelScreen
import re.NavDestination
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import analytics.AnalyticsTracker
import app.navigation4.NavigationHelper
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import app.data.ViewModelHelper
import app.image.model.Image2
import app.locals.CompositionLocals
import app.parcelable.ShareResult
import app.share.ShareViewModel
import app.sheets.navigation.AlroZaDestinationImpl
import app.util4.SharedHelper
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.ServedApp
import androidx.compose.ui.test.onAllNodesWithText
import app.calendar.entity.LookStatus
import app.calendar.entity.UserLookEntity
import app.calendar.outfit.getLooksWithTags
import app.calendar.outfit.loadRemote
import app.image.model.Local
import calendar.remote.GeneralUserLookStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue

/** The outfit library's share sheet: Share hands the look's image to the system chooser as one ACTION_SEND stream; Delete removes its look. */
@RunWith(RobolectricTestRunner::class)
class ShareSheetTest {
    @get:Rule(order = 0)
    internal val served = ServedApp()
    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /** FileProvider keeps each authority's roots in a static cache, which outlives each test's data directory. */
    @Before @After
    fun forgetFileProviderRoots() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    @Test
    fun shareHandsTheLooksImageToTheChooserAndCloses() {
        val (navController, viewModel) = lookSheet()

        compose.onNodeWithText("Share").performClick()
        val chooser = awaitChooser()

        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("${context.packageName}.provider", share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.authority)
        // Once the share is done the sheet closes (after asking for a review).
        compose.waitUntil(5_000) { navController.currentBackStackEntry?.destination?.route == "start" }
        viewModel.shareHelper.close()
    }

    /** The look's Save: once the saver reports the images saved (LoadListCoroutine), the sheet closes. The look's id is no heading. */
    @Test
    fun saveClosesTheSheetOnceDone() {
        val (navController, viewModel) = lookSheet()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Save").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("look-1").assertDoesNotExist()

        compose.onNodeWithText("Save").performClick()

        // The save runs on the saver's scope; Coil answers on the main looper.
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); navController.currentBackStackEntry?.destination?.route == "start" }
        viewModel.shareHelper.close()
    }

    /** The look sheet (ItemDetailsContent) over a look's image, its view model as DI builds it. */
    private fun lookSheet(): Pair<NavHostController, ShareViewModel> {
        val source = File(context.filesDir, "look.png")
        source.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val (navController, viewModel) = lookSheet { ShareResult(Image2(imageUrl = Uri.fromFile(source).toString()), "look-1", null, null) }
        return navController to viewModel
    }

    /** The look sheet over the look that [look] gives (it may store one on the device first); the sheet, its view model and the looks' store. */
    private fun lookSheet(look: (ViewModelHelper) -> ShareResult): Triple<NavHostController, ShareViewModel, ViewModelHelper> {
        // The activity comes up before Firebase (which the graph starts), as in MainScreenTest.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val graph = served.graph
        graph.authRepository
        val analytics = graph.analytics()
        val looksLocal = ViewModelHelper(graph.database.getLookDatabase(), graph.database.getLookConverters(), SharedHelper())
        val shown = look(looksLocal)
        val viewModel = graph.viewModel<ShareViewModel>()
        val navigator = AlroZaDestinationImpl()
        return Triple(host(activity, analytics, Sheet(navigator) { ItemDetailsContent(this, navigator, shown, viewModel) }), viewModel, looksLocal)
    }

    /** The expanded sheet (a generation's images): Share hands every chosen image to the chooser, and the sheet closes once the share reports. */
    @Test
    fun expandedShareSendsTheChosenImagesAndCloses() {
        val images = listOf("a", "b").map { name ->
            val file = File(context.filesDir, "$name.png")
            file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            Image2(imageUrl = Uri.fromFile(file).toString())
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val graph = served.graph
        graph.authRepository
        val analytics = graph.analytics()
        val viewModel = graph.viewModel<ShareSheetViewModel>()
        val navigator = AlroZaExpandedDestinationImpl()
        val args = ShareBottomSheetScreenArgs(true, images)
        val navController = host(activity, analytics, Sheet(navigator) { viewModelScreen(this, navigator, args, viewModel) })

        // The header's title reads Share too: the button is the last.
        compose.onAllNodesWithText("Share").onLast().performClick()

        val share = awaitChooser().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.action)
        assertEquals(2, share.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.size)
        compose.waitUntil(5_000) { navController.currentBackStackEntry?.destination?.route == "start" }
    }

    /** The sheet of one look that never reached the backend: Delete (its forced delete) removes it from the device, and the sheet closes. */
    @Test
    fun deleteRemovesTheLookFromTheDeviceAndCloses() {
        val (navController, _, looksLocal) = lookSheet { looksLocal ->
            val localId = runBlocking { looksLocal.loadRemote(UserLookEntity(date = "2026-12-16", imageResource = Local("content://photos/1"),
                uploadState = LookStatus.LOCAL_LAZY_CREATION_CHOOSE_MOOD, processingState = GeneralUserLookStatus.IN_PROGRESS)) }
            ShareResult(null, null, localId, null)
        }

        compose.onNodeWithText("Delete").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Delete").fetchSemanticsNodes().isEmpty() }
        assertEquals("start", navController.currentBackStackEntry?.destination?.route)
        assertTrue(runBlocking(Dispatchers.IO) { looksLocal.getLooksWithTags(emptyList()) }.isEmpty())
    }

    /** The share runs on its own scope; Coil answers on the main looper. */
    private fun awaitChooser(): Intent {
        val deadline = System.currentTimeMillis() + 20_000
        var chooser: Intent? = null
        while (chooser == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            chooser = shadowOf(context).nextStartedActivity
        }
        return chooser!!
    }

    /** The sheet shown from the start screen, with its navigator bound to it (its bottom-sheet style needs the app's host). */
    private fun host(activity: ComponentActivity, analytics: AnalyticsTracker, sheet: Sheet): NavHostController {
        lateinit var navController: NavHostController
        activity.setContent {
            navController = rememberNavController()
            CompositionLocalProvider(CompositionLocals.LocalAnalytic provides analytics) {
                DestinationsNavHost(Graph(sheet), navController = navController, dependenciesContainerBuilder = {
                    if (destination === sheet) sheet.navigator.deps.navigator = this as DestinationDependenciesContainer
                })
            }
        }
        compose.runOnIdle { navController.navigate("share_sheet") }
        return navController
    }

    private class Sheet(val navigator: NavigationHelper, val content: @Composable ColumnScope.() -> Unit) : NavDestination {
        override fun baseRoute() = "share_sheet"
        override fun route() = "share_sheet"
        override fun argsFrom(bundle: Bundle?) = Unit

        @Composable
        override fun DestinationScope<Any?>.Content() {
            buildDependencies()
            Column { content() }
        }
    }

    private object Start : NavDestination {
        override fun baseRoute() = "start"
        override fun route() = "start"
        override fun argsFrom(bundle: Bundle?) = Unit

        @Composable
        override fun DestinationScope<Any?>.Content() {}
    }

    private class Graph(sheet: Sheet) : NavGraphSpec {
        override val route = "root"
        override val startRoute = Start
        override val destinationsByRoute: Map<String, DestinationSpec<*>> = listOf(Start, sheet).associateBy { it.route }
        override val nestedNavGraphs = emptyList<NavGraphSpec>()
    }
}
