/*
 * Exposes the user's categories to the category editing sheet, with default categories first, plus
 * three event holders: two carry a String for edit and delete, and one carries Unit for add.
 */
package com.zentenix.fashion.feature.calendar.impl.ui.sheet.categories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import slices.CategoriesSlice
import u1.v_2

class EditCategoriesSheetViewModel(
    categoriesSlice: CategoriesSlice,
) : ViewModel() {

    /**
     * sortedByDescending on a Boolean puts true before false, and the sort is stable, so
     * categories keep their incoming order within each group.
     */
    internal val categories =
        categoriesSlice.categories
            .map { it.userCategories.sortedByDescending { category -> category.isDefault } }
            .stateIn(viewModelScope, es.g_2.d(), gy.g_2.c)

    internal val editCategoryEvent = v_2<String>()

    internal val deleteCategoryEvent = v_2<String>()

    internal val addCategoryEvent = v_2<Unit>()
}
