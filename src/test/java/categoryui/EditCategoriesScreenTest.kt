/*
 * Drives the edit-categories screen in Robolectric activities and checks both result paths back
 * into the category store. The delete test seeds a category through the repository, hosts the
 * screen with the delete alert in the library's nav host, and confirms the alert. The add test
 * hosts the screen and the add sheet in the program's own host, types a name and saves it. Each
 * test waits on the UI, then reads the categories back through the repository to confirm the
 * change reached the store. The private Screen destination feeds the given view model and two
 * result recipients into the screen's UI.
 */
package categoryui

import alroza.CategoryDestination
import alroza.DeleteCategoriesDestination
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import app.sheets.navigation.CategoryActionSheetDestinationImpl
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.compose.rememberNavController
import app.limits.DefaultGenerationLimiter
import app.locals.CompositionLocals
import kotlinx.coroutines.flow.flowOf
import navigation.DestinationSaver
import app.navigation4.DestinationsNavHost as AppNavHost
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.categories.navigation.DeleteCategoriesDestinationImpl
import app.navigation4.NavGraphTree
import app.outfit3.OutfitCategoryRepository
import app.screens.navigation.CategoryScreenDestinationImpl
import app.util4.SharedHelper
import categories2.CategoriesViewModel
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainer
import com.ramcosta.composedestinations.navigation.dependency
import com.ramcosta.composedestinations.scope.DestinationScope
import fashion.ui.model.CategoryUiModel
import kotlinx.coroutines.runBlocking
import navhelpers.ResultHelpers
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import re.NavDestination
import testsupport.ServedApp
import testsupport.offMain

/**
 * The categories screen (app.categories3.CategoriesScreen): Delete opens the alert, and the category it hands back is
 * deleted from the store (CategoryResultHandler kind 1); Add opens the add sheet, and the name it hands back is created (kind 0).
 */
@RunWith(RobolectricTestRunner::class)
class EditCategoriesScreenTest {
    /**
     * order 0 makes this rule wrap the compose rule. The backend is therefore up before any
     * composition and stays up while the composition is torn down.
     */
    @get:Rule(order = 0)
    internal val served = ServedApp()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun confirmedCategoryIsDeleted() {
        val graph = served.graph
        runBlocking { graph.authRepository.getToken() }
        val analytics = graph.analytics()
        val categories = OutfitCategoryRepository(analytics, graph.outfitLibrary())
        // Seeds one category so the screen has something to delete.
        runBlocking { categories.createCategory2("Work") }
        val navigator = CategoryScreenDestinationImpl()
        // The tree starts at the local Screen destination and registers the delete alert as its
        // only other destination.
        val tree = NavGraphTree(Screen(navigator, graph.viewModel<CategoriesViewModel>()), mapOf(DeleteCategoriesDestination to DeleteCategoriesDestinationImpl()))
        // The tree is handed to the screen's navigator before composition starts.
        navigator.deps.rootNavGraph = tree
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // The builder runs for each destination. Only for the screen's route is the container
            // stored as the navigator's own, and every destination gets a
            // DeleteCategoriesDestinationImpl dependency.
            DestinationsNavHost(tree, dependenciesContainerBuilder = {
                if (destination.route.endsWith("edit_categories_screen")) navigator.deps.navigator = this as DestinationDependenciesContainer
                dependency(DeleteCategoriesDestinationImpl())
            })
        }

        // Waits up to 20 seconds for the seeded category to load.
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Work").fetchSemanticsNodes().isNotEmpty() }
        // This is the screen's Delete. Once the alert opens, a second node with the same text
        // appears.
        compose.onNodeWithText("Delete").performClick()
        // Restricting the match to a dialog ancestor picks the alert's Delete, since a text match
        // alone would find two nodes and fail.
        compose.onNode(hasText("Delete") and hasAnyAncestor(isDialog())).performClick()

        // The title disappearing shows that the screen refreshed after the alert returned its
        // result.
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Work").fetchSemanticsNodes().isEmpty() }
        // Reading the categories back through the repository checks the store itself, not only
        // what the screen shows.
        assertEquals(emptyList<String>(), offMain { categories.getCategories2(true) }.map { it.title })
    }

    @Test
    fun addedCategoryIsCreated() {
        val graph = served.graph
        runBlocking { graph.authRepository.getToken() }
        val analytics = graph.analytics()
        // This repository is only used at the end to read back what the sheet created.
        val categories = OutfitCategoryRepository(analytics, graph.outfitLibrary())
        // The program's host (its bottom-sheet engine hosts the add sheet), over the screen and the sheet with their navigators.
        val navigator = CategoryScreenDestinationImpl()
        val screen = Screen(navigator, graph.viewModel<CategoriesViewModel>())
        // The host maps each destination to its navigator. The preference store backs both the
        // destination saver and the generation limiter.
        val host = AppNavHost(mapOf(screen to navigator, CategoryDestination.addSheet to CategoryActionSheetDestinationImpl()), emptyList(),
            DestinationSaver(graph.preferenceStore, SharedHelper()), DefaultGenerationLimiter({ null }, graph.preferenceStore))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // Analytics is provided as a composition local around the whole host.
            CompositionLocalProvider(CompositionLocals.LocalAnalytic provides analytics) {
                // The local screen is passed as the start destination, together with a lambda and
                // a flow that both give false.
                host.NavHost(rememberNavController(), screen, { false }, flowOf(false))
            }
        }

        // The header's add button: the second clickable after its back arrow (neither has a label).
        compose.waitUntil(20_000) { compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().size >= 2 }
        // The index depends on node order, so a new clickable placed before the add button would
        // shift it.
        compose.onAllNodes(hasClickAction())[1].performClick()
        // The add sheet counts as open once a text field exists.
        compose.waitUntil(20_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        // onNode expects exactly one text field, which is the sheet's name input.
        compose.onNode(hasSetTextAction()).performTextInput("Summer")
        compose.onNodeWithText("Save").performClick()

        // The new name appearing on the screen shows that the sheet's result came back.
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Summer").fetchSemanticsNodes().isNotEmpty() }
        // Summer is the only title because this test seeds no category.
        assertEquals(listOf("Summer"), offMain { categories.getCategories2(true) }.map { it.title })
    }

    /** The edit-categories screen over the given view model (its destination takes the Hilt one, which a plain activity has not). */
    private class Screen(val navigator: CategoryScreenDestinationImpl, val viewModel: CategoriesViewModel) : NavDestination {
        /**
         * The base route and the full route are the same fixed string, which the delete test's
         * builder matches with endsWith.
         */
        override fun baseRoute() = "edit_categories_screen"
        override fun route() = "edit_categories_screen"
        /**
         * The screen takes no arguments, so the bundle is ignored.
         */
        override fun argsFrom(bundle: Bundle?) = Unit

        @Composable
        override fun DestinationScope<Any?>.Content() {
            buildDependencies()
            // The screen gets two result recipients on this back stack entry. One receives the
            // name strings that the category sheet returns, and the other the CategoryUiModel that
            // the delete alert returns.
            EditCategoriesUi.screen(
                navigator, viewModel,
                ResultHelpers.recipient(navBackStackEntry, CategoryDestination::class.java, String::class.java, currentComposer),
                ResultHelpers.recipient(navBackStackEntry, DeleteCategoriesDestination::class.java, CategoryUiModel::class.java, currentComposer),
                currentComposer, 0,
            )
        }
    }
}
