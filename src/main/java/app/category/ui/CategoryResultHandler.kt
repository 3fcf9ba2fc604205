/*
 * Routes a successful result into the view model, launched in its scope: with type 0 the value
 * goes to load as a String, otherwise it goes to save as a CategoryUiModel. Failed results are
 * ignored.
 */
package app.category.ui

import androidx.lifecycle.viewModelScope
import app.result.Result
import app.result.SuccessResult
import categories2.CategoriesViewModel
import categories2.load
import categories2.save
import fashion.ui.model.CategoryUiModel
import kotlinx.coroutines.launch

/**
 * Passes a successful result to [viewModel]; [type] 0 expects a category name,
 * any other value a category.
 */
internal class CategoryResultHandler(
    private val viewModel: CategoriesViewModel,
    private val type: Int
) : (Result<*>) -> Unit {

    override operator fun invoke(result: Result<*>) {
        when (type) {
            0 -> if (result is SuccessResult<*>) {
                // A value of any other type throws ClassCastException here, before any coroutine
                // starts.
                val categoryName = result.value as String
                viewModel.viewModelScope.launch { viewModel.load(categoryName) }
            }

            else -> if (result is SuccessResult<*>) {
                val category = result.value as CategoryUiModel
                viewModel.viewModelScope.launch { viewModel.save(category) }
            }
        }
    }
}
