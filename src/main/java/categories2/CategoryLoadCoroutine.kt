/*
 * Creates one category through the view model's repository, then writes a success or error state
 * to the view model's selection flow.
 */
package categories2

import app.dispatch2.UiHelpers
import app.error.SuccessUiState
import app.logging.Logger3
import flows.updateState
import state.ComposeUpdater

public class CategoryLoadCoroutine(
    private val categoriesSlice: CategoriesViewModel,
    private val categoryId: String
) {
    suspend fun run() {
        ComposeUpdater.setState(categoriesSlice.selection, null)
        val newState = try {
            categoriesSlice.categories.createCategory2(categoryId)
            SuccessUiState(Unit)
        } catch (e: Exception) {
            // Any Exception is logged and turned into an error state, so run does not throw it.
            Logger3.instance.log(e)
            UiHelpers.errorState(e, null)
        }
        categoriesSlice.selection.updateState(null, newState)
    }
}
