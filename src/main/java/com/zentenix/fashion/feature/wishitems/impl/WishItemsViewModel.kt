/*
 * Mirrors the item list from the wish items interactor into a read-only state flow, collecting
 * from construction until the ViewModel is cleared.
 */
package com.zentenix.fashion.feature.wishitems.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import domain.ItemsInteractor
import interactors.WishItemsInteractor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class WishItemsViewModel(
    wishItemsInteractor: WishItemsInteractor,
) : ViewModel() {

    private val interactor: ItemsInteractor = wishItemsInteractor

    /**
     * Starts empty, so collectors see an empty list until the first emission arrives.
     */
    private val mutableItems = MutableStateFlow(value = emptyList<ClothesItemModel>())
    val items: StateFlow<List<ClothesItemModel>> = mutableItems

    init {
        viewModelScope.launch {
            interactor.getItems()
                .collect {
                    // Each emission replaces the whole list; the previous state is ignored.
                    mutableItems.update { state ->
                        it
                    }
                }
        }
    }
}
