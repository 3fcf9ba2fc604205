/*
 * Runs one look-creation request for the LooksViewModel. It calls setLoading on the view model's
 * loading state, creates any newly typed category names through the categories slice, then creates
 * the look with those new categories plus the already selected ones. The try expression's value
 * becomes the final loading state: SuccessUiState(Unit), or an error state built from a logged
 * Exception.
 */
package app.outfits

import app.error.SuccessUiState
import app.ui.screen.toErrorUiState
import fashion.ui.model.UserLookUiModel
import fashion.ui.model.CategoryUiModel
import app.logging.Logger3
import app.state.setLoading

class CreateLooksWithTagsTask(
    private val viewModel: LooksViewModel,
    private val selectedCategories: List<CategoryUiModel>,
    private val selectedNewCategories: List<String>,
    private val look: UserLookUiModel
) {
    suspend fun run() {
        val loadingState = viewModel.loadingState
        loadingState.setLoading(null)
        loadingState.value = try {
            Logger3.info("createOutfitLooksWithTags(): selectedCategories - $selectedCategories, selectedNewCategories - $selectedNewCategories")

            val newCategories = if (selectedNewCategories.isNotEmpty()) {
                viewModel.categoriesSlice.createCategories2(selectedNewCategories)
            } else {
                emptyList()
            }
            // New categories come first in the combined list, and an empty list results when both
            // inputs are empty.
            val allCategories = newCategories + selectedCategories

            viewModel.looksCreationSlice.createOutfitLook(look, allCategories)
            SuccessUiState(Unit)
        } catch (exception: Exception) {
            Logger3.error(exception)
            exception.toErrorUiState(null)
        }
    }
}
