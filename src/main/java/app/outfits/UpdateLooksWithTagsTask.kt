/*
 * Runs one look-update request for the LooksViewModel. After setLoading, it creates any newly
 * typed category names, then passes the look, the newly created categories and the already
 * selected ones to updateOutfitLook as separate lists. Any Exception is logged and turned into an
 * error state; otherwise the loading state becomes SuccessUiState(Unit).
 */
package app.outfits

import app.error.SuccessUiState
import app.ui.screen.toErrorUiState
import fashion.ui.model.UserLookUiModel
import fashion.ui.model.CategoryUiModel
import app.logging.Logger3
import app.state.setLoading

class UpdateLooksWithTagsTask(
    private val viewModel: LooksViewModel,
    private val selectedCategories: List<CategoryUiModel>,
    private val selectedNewCategories: List<String>,
    private val look: UserLookUiModel
) {
    suspend fun run() {
        val loadingState = viewModel.loadingState
        loadingState.setLoading(null)
        loadingState.value = try {
            Logger3.info("updateOutfitLooksWithTags(): selectedCategories - $selectedCategories, selectedNewCategories - $selectedNewCategories")

            // With no typed names, the create call is skipped and an empty list is passed instead.
            val newSelectedCategories = if (selectedNewCategories.isNotEmpty()) {
                viewModel.categoriesSlice.createCategories2(selectedNewCategories)
            } else {
                emptyList()
            }

            viewModel.looksSlice.updateOutfitLook(look, newSelectedCategories, selectedCategories)
            SuccessUiState(Unit)
        } catch (exception: Exception) {
            Logger3.error(exception)
            exception.toErrorUiState(null)
        }
    }
}
