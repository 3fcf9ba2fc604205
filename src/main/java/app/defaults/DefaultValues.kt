package app.defaults

import fashion.ui.model.CategoryUiModel

/** The first values of app.categories.CategoriesViewModel's state flows, before the stored ones arrive. */
object DefaultValues {
    /** No categories, as the calendar's EditCategoriesViewModel starts its categories. */
    val initialCategories: List<CategoryUiModel> = emptyList()
}
