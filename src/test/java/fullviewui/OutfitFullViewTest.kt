package fullviewui

import alroza.CategoryDestination
import android.app.Application
import android.content.ComponentName
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import app.calendar.entity.LookStatus
import app.calendar.entity.UserLookEntity
import app.calendar.outfit.loadRemote
import app.data.ViewModelHelper
import app.image.model.Local
import app.navigation4.NavGraphTree
import app.outfit3.looksViewModel
import app.outfit3.outfitLibrary
import app.outfits.LooksViewModel
import app.screens.navigation.OutfitFullViewDestinationImpl
import app.util4.SharedHelper
import calendar.remote.GeneralUserLookStatus
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.scope.DestinationScope
import kotlinx.coroutines.runBlocking
import navhelpers.ResultHelpers
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import re.NavDestination
import testsupport.ServedApp

/** The outfit full view opens the library's tab at the look the route names. */
@RunWith(RobolectricTestRunner::class)
class OutfitFullViewTest {
    @get:Rule
    internal val served = ServedApp()

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun showsTheLookOfTheRoute() {
        val graph = served.graph
        // Firebase's sessions service has no binder under Robolectric (its client would message a null target).
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        val looksLocal = ViewModelHelper(graph.database.getLookDatabase(), graph.database.getLookConverters(), SharedHelper())
        runBlocking {
            graph.authRepository.getToken()
            for ((id, date) in listOf("look-1" to "2026-12-15", "look-2" to "2026-12-16")) {
                looksLocal.loadRemote(UserLookEntity(date = date, imageResource = Local("content://photos/$id"), lookBackendId = id,
                    uploadState = LookStatus.REMOTE_UPLOADED_SUCCESSFULLY, processingState = GeneralUserLookStatus.DONE))
            }
        }
        val analytics = graph.analytics()
        val looks = graph.looksViewModel(graph.outfitLibrary(looksLocal, analytics), analytics)
        val tree = NavGraphTree(Screen(OutfitFullViewDestinationImpl(), looks), emptyMap<app.navigation.route.AppRoute, Any>())
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { DestinationsNavHost(tree) }

        // The all tab (the only one: no categories), opened at look-2 although the index says 0.
        compose.waitUntil(20_000) { compose.onAllNodesWithText("2026-12-16").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("2026-12-15").assertDoesNotExist()
    }

    /** The full view over the given view model (its destination takes the Hilt one, which a plain activity has not). */
    private class Screen(val navigator: OutfitFullViewDestinationImpl, val viewModel: LooksViewModel) : NavDestination {
        override fun baseRoute() = "outfit_full_view_screen"
        override fun route() = "outfit_full_view_screen"
        override fun argsFrom(bundle: Bundle?) = Unit

        @Composable
        override fun DestinationScope<Any?>.Content() {
            FullViewUi.outfitFullViewScreen(
                null, "look-2", 0, 0, navigator, viewModel,
                ResultHelpers.recipient(navBackStackEntry, CategoryDestination::class.java, String::class.java, currentComposer),
                currentComposer, 0,
            )
        }
    }
}
