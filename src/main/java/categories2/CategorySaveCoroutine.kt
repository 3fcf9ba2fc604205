/*
 * Deletes one category through the view model's repository and reports the outcome on the view
 * model's selection flow.
 */
package categories2

import app.dispatch2.UiHelpers
import app.error.SuccessUiState
import fashion.ui.model.CategoryUiModel
import app.logging.Logger3
import flows.updateState
import state.ComposeUpdater

public class CategorySaveCoroutine(
    private val categoriesSlice: CategoriesViewModel,
    private val category: CategoryUiModel
) {
    suspend fun run() {
        // The selection is set to null before the delete, so a result from an earlier call is
        // cleared.
        ComposeUpdater.setState(categoriesSlice.selection, null)
        val newState = try {
            categoriesSlice.categories.deleteCategory2(category)
            SuccessUiState(Unit)
        } catch (e: Exception) {
            // Failures are logged and then turned into an error state, so run does not throw an
            // Exception to its caller.
            Logger3.instance.log(e)
            UiHelpers.errorState(e, null)
        }
        categoriesSlice.selection.updateState(null, newState)
    }
}
