package defaults

import fashion.ui.model.CategoryUiModel

/** The first values of categories2.CategoriesViewModel's state flows, before the stored ones arrive. */
object StartValues {
    /** No categories, as the calendar's EditCategoriesViewModel starts its categories. */
    val initial: List<CategoryUiModel> = emptyList()
}
