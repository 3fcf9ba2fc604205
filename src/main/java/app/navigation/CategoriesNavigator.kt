package app.navigation

import fashion.ui.model.CategoryUiModel

/** The categories screen's moves (app.categories3.CategoriesScreen): the add sheet, the delete alert for a category, back. */
interface CategoriesNavigator {
    fun openAddCategoriesSheet()

    fun openDeleteCategoriesAlert(category: CategoryUiModel)

    fun goBack()
}
