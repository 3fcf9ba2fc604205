package categories2

import fashion.ui.model.CategoryUiModel

/** Creates the category named [categoryName] (the add sheet's result), as [CategoryLoadCoroutine] does. */
suspend fun CategoriesViewModel.load(categoryName: String) = CategoryLoadCoroutine(this, categoryName).run()

/** Deletes [category] (the delete alert's result), as [CategorySaveCoroutine] does. */
suspend fun CategoriesViewModel.save(category: CategoryUiModel) = CategorySaveCoroutine(this, category).run()
