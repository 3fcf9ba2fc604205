/*
 * Checks that a category created through the categories screen's load coroutine reaches the store
 * and shows up in both categories view models. After a token is fetched, the test runs the
 * coroutine off the main thread and checks the screen's selection state. It then collects the
 * first non-empty list from each view model on the main dispatcher, driving the main looper until
 * both are collected.
 */
package categories2

import android.os.Looper
import app.error.SuccessUiState
import app.outfit3.OutfitCategoryRepository
import fashion.ui.model.CategoryUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.ServedApp
import testsupport.offMain

/** The categories screen and the add-categories sheet (the two categories view models, DI ids 6 and 5). */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class CategoriesViewModelTest {
    @get:Rule
    internal val served = ServedApp()
    /**
     * A getter, so each use reads the rule's current graph.
     */
    private val graph get() = served.graph

    /** A category added on the screen (its load coroutine) is stored, and both view models list it. */
    @Test
    fun addedCategoryIsListedByBothViewModels() {
        // The token is fetched before any view model is built.
        runBlocking { graph.authRepository.getToken() }
        val analytics = graph.analytics()
        val categories = OutfitCategoryRepository(analytics, graph.outfitLibrary())
        val screen = graph.viewModel<CategoriesViewModel>()
        val sheet = graph.viewModel<app.categories.CategoriesViewModel>()
        // The assertion right after expects the selection state to be success already once offMain
        // returns.
        offMain { CategoryLoadCoroutine(screen, "Work").run() }
        assertEquals(SuccessUiState(Unit), screen.selection.value)

        // Collection runs on the main dispatcher, which under Robolectric only advances when the
        // main looper is idled. That is why the loop below idles it.
        val shown = CoroutineScope(Dispatchers.Main).async {
            listOf(screen.categoriesState, sheet.categories).map { state ->
                (state.first { (it as List<*>).isNotEmpty() } as List<CategoryUiModel>).map { it.title }
            }
        }
        // Polls until both first() calls have returned or 20 seconds pass. If the job never
        // finished, getCompleted throws.
        val until = System.currentTimeMillis() + 20_000
        while (!shown.isCompleted && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Each list must hold exactly the one title, so the sheet's view model sees the category
        // created through the screen's view model.
        assertEquals(listOf(listOf("Work"), listOf("Work")), shown.getCompleted())
    }
}
