/*
 * Supplies the category list for editing, read from the categories slice and held as state for the
 * screen.
 */
package com.zentenix.fashion.feature.calendar.impl.ui.categories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import flows.createStateFlow
import flowsharing.defaultSharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import slices.CategoriesSlice
import slicesimpl.CategoriesSliceImpl

class EditCategoriesViewModel(
    categoriesSlice: CategoriesSliceImpl,
) : ViewModel() {
    private val categoriesSlice: CategoriesSlice = categoriesSlice

    val pendingChanges = createStateFlow()

    /**
     * Null slice values are skipped, so collectors see an empty list until the slice emits a
     * non-null list.
     */
    val categories =
        categoriesSlice.items
            .filterNotNull()
            .stateIn(
                viewModelScope,
                defaultSharingStarted(),
                emptyList()
            )
}
