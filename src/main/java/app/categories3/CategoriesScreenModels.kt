package app.categories3

import fashion.ui.model.CategoryUiModel

/** A stored category as the categories screen shows it. */
typealias Category = CategoryUiModel

/**
 * The categories screen's list: the stored categories, categories2.CategoriesViewModel's state.
 * [E] is the error type the screen names; the stored list has none.
 */
typealias Items<T, E> = List<T>

/** The categories screen's list error; the stored list (a Room flow) never has one. */
typealias CategoryError = Throwable

/** The add-category sheet's result: the new category's name (CategoryDestination kind 0 sends a String). */
typealias AddCategoriesSheetResult = String

/** The delete alert's result: the category confirmed for deletion (DeleteCategoriesDestination). */
typealias DeleteCategoriesAlertResult = CategoryUiModel
