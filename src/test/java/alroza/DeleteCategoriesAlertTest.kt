/*
 * Hosts the delete-category destination beside an empty start screen, gives it its navigator as a
 * dependency, and opens it with a serialized argument in the route. After Delete, the test checks
 * that the alert closed back to start and that the start entry's saved state holds exactly the
 * category that was passed. It scans every saved-state key rather than reading one by name, so it
 * does not depend on the key the result is stored under.
 */
package alroza

import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.categories.navigation.DeleteCategoriesDestinationImpl
import categories.DeleteCategoriesAlertArgs
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.navigation.dependency
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec
import fashion.ui.model.CategoryUiModel
import looknav.LookNavType
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import re.NavDestination

/** The delete-category alert through its destination: its "args" argument (NavigationSetup kind 13) read back, Delete hands the category to the screen below. */
@RunWith(RobolectricTestRunner::class)
class DeleteCategoriesAlertTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun deleteHandsTheCategoryBack() {
        // The alert's text is built from the name, here Work.
        val category = CategoryUiModel("c1", "Work", 3)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        lateinit var navController: NavHostController
        activity.setContent {
            navController = rememberNavController()
            // The destination's navigator implementation is supplied through the dependencies
            // container.
            DestinationsNavHost(Graph, navController = navController, dependenciesContainerBuilder = { dependency(DeleteCategoriesDestinationImpl()) })
        }
        // The argument travels in the route as a string: it is serialized by the nav type's
        // serializer, then URI-encoded, because the serialized form may hold characters a path
        // segment cannot.
        val args = LookNavType.stringSerializer.serializeParcelable(DeleteCategoriesAlertArgs(category))
        compose.runOnIdle { navController.navigate("delete_categories_alert/" + Uri.encode(args)) }

        // Seeing the name here shows that the argument was read back from the route intact.
        compose.onNodeWithText("Delete the category Work?").assertExists()
        compose.onNodeWithText("Delete").performClick()
        compose.waitForIdle()

        val below = navController.currentBackStackEntry!!
        assertEquals("start", below.destination.route)
        // Collects every value in the start entry's saved state that is a CategoryUiModel; exactly
        // one, equal to the category sent, must be there.
        assertEquals(listOf(category), below.savedStateHandle.keys().map { below.savedStateHandle.get<Any?>(it) }.filterIsInstance<CategoryUiModel>())
    }

    private object Start : NavDestination {
        override fun baseRoute() = "start"
        override fun route() = "start"
        override fun argsFrom(bundle: Bundle?) = Unit

        @Composable
        override fun DestinationScope<Any?>.Content() {}
    }

    private object Graph : NavGraphSpec {
        override val route = "root"
        override val startRoute = Start
        override val destinationsByRoute: Map<String, DestinationSpec<*>> = listOf(Start, DeleteCategoriesDestination).associateBy { it.route }
        override val nestedNavGraphs = emptyList<NavGraphSpec>()
    }
}
