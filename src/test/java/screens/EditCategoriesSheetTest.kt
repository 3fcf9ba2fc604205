/*
 * Creates "Home" and "Work" categories through OutfitCategoryRepository and composes the edit
 * categories sheet as the only destination of a DestinationsNavHost, with "Home" preselected in
 * EDIT_PHOTO mode. After a tap on "Work" and on "Save", the result caught by a stub
 * ResultBackNavigator must list both titles and no new categories.
 */
package screens

import alroza.CategoryDestination
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.categories.CategoriesViewModel
import app.navigation4.NavGraphTree
import app.outfit3.OutfitCategoryRepository
import app.parcelable.EditCategoriesMode
import app.parcelable.EditCategoriesSheetArgs
import app.parcelable.EditCategoriesSheetResult
import app.sheets.navigation.EditCategoriesSheetDestinationImpl
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.result.ResultBackNavigator
import com.ramcosta.composedestinations.scope.DestinationScope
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

/**
 * The photo's categories sheet (the first commit's AddCategoriesRoute/CategoryPickerSheet, through
 * EditSheetScreens as its destination calls it): the look's categories come chosen, a tap chooses
 * another, and Save hands the chosen ones back.
 */
@RunWith(RobolectricTestRunner::class)
class EditCategoriesSheetTest {
    /**
     * Ordered before the compose rule, so the served graph exists around it.
     */
    @get:Rule(order = 0)
    internal val served = ServedApp()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun theChosenCategoriesAreHandedBack() {
        val graph = served.graph
        runBlocking { graph.authRepository.getToken() }
        val analytics = graph.analytics()
        val categories = OutfitCategoryRepository(analytics, graph.outfitLibrary())
        // "Home" is kept to preselect it; "Work" only needs to exist for the sheet to list it.
        val home = runBlocking { categories.createCategory2("Home") }
        runBlocking { categories.createCategory2("Work") }
        // A one-element array holds the result written from the callback; the wait near the end
        // polls it.
        val handedBack = arrayOfNulls<EditCategoriesSheetResult>(1)
        val results = object : ResultBackNavigator<EditCategoriesSheetResult> {
            // Navigating back with a result goes through setResult, so either path captures it; a
            // plain navigateBack does nothing.
            override fun navigateBack(result: EditCategoriesSheetResult, onlyIfResumed: Boolean) = setResult(result)
            override fun setResult(result: EditCategoriesSheetResult) { handedBack[0] = result }
            override fun navigateBack(onlyIfResumed: Boolean) {}
        }
        val navigator = EditCategoriesSheetDestinationImpl()
        // The args start the sheet in EDIT_PHOTO mode with only "Home" chosen.
        val sheet = Sheet(navigator, graph.viewModel<CategoriesViewModel>(), EditCategoriesSheetArgs(EditCategoriesMode.EDIT_PHOTO, listOf(home)), results)
        val tree = NavGraphTree(sheet, emptyMap<app.navigation.route.AppRoute, Any>())
        // The navigator gets the graph before composition, so the sheet's navigator sees it when
        // the host builds it.
        navigator.deps.rootNavGraph = tree
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { DestinationsNavHost(tree) }

        // Categories load asynchronously, so the test waits up to 20 s for "Work" to appear.
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Work").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Work").performClick()
        compose.onNodeWithText("Save").performClick()

        compose.waitUntil(20_000) { handedBack[0] != null }
        // The preselected "Home" comes before the newly tapped "Work".
        assertEquals(listOf("Home", "Work"), handedBack[0]!!.selectedCategories.map { it.title })
        // Both categories already existed, so no new ones are handed back.
        assertEquals(emptyList<String>(), handedBack[0]!!.selectedNewCategories)
    }

    /** The sheet as its destination calls it, over the given view model (the destination takes the Hilt one). */
    private class Sheet(
        val navigator: EditCategoriesSheetDestinationImpl,
        val viewModel: CategoriesViewModel,
        val args: EditCategoriesSheetArgs,
        val results: ResultBackNavigator<EditCategoriesSheetResult>,
    ) : NavDestination {
        /**
         * Base route and route are the same because the sheet takes no route arguments; its args
         * come through the constructor.
         */
        override fun baseRoute() = "edit_categories_sheet"
        override fun route() = "edit_categories_sheet"
        override fun argsFrom(bundle: Bundle?) = Unit

        @Composable
        override fun DestinationScope<Any?>.Content() {
            Column {
                // The sheet gets the args, navigator and view model, a result recipient on this
                // entry for CategoryDestination with String results, and the stub results
                // navigator, plus the composer and a 0 flag.
                EditSheetScreens.editCategoriesSheet(
                    this, args, navigator, viewModel,
                    ResultHelpers.recipient(navBackStackEntry, CategoryDestination::class.java, String::class.java, currentComposer),
                    results, currentComposer, 0,
                )
            }
        }
    }
}
