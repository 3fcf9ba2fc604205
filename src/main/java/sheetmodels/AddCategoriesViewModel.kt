package sheetmodels

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import app.categories.CategoriesViewModel
import app.parcelable.EditCategoriesSheetResult
import fashion.ui.model.CategoryUiModel
import kotlinx.coroutines.flow.StateFlow
import outfit.AddCategoriesArgs
import results.CategoriesResultNavigator

/**
 * The categories sheet's state (AddCategoriesRoute), over the stored categories of [categories]:
 * the categories chosen (the look's, from [init]), the names added in the add-category sheet and
 * those of them chosen; [submit] hands both chosen lists back.
 */
class AddCategoriesViewModel(categories: CategoriesViewModel) : ViewModel() {

    val availableCategories: StateFlow<Any?> = categories.categories

    val selectedCategories = mutableStateListOf<CategoryUiModel>()

    val newCategories = mutableStateListOf<String>()

    val selectedNewCategories = mutableStateListOf<String>()

    fun init(args: AddCategoriesArgs) {
        selectedCategories.clear()
        selectedCategories.addAll(args.selectedCategories)
    }

    fun submit(resultNavigator: CategoriesResultNavigator) {
        resultNavigator.navigateBack(EditCategoriesSheetResult(selectedCategories.toList(), selectedNewCategories.toList()))
    }
}
