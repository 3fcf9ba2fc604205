/*
 * Holds upsale state in a MutableStateFlow seeded from UpsaleDefaults.initialState(), and the
 * public property exposes that same mutable instance rather than a copy.
 */
package com.zentenix.fashion.common.uikit.compose.organisms.botttomsheet.upsale

import androidx.lifecycle.ViewModel
import interactors.WishItemsInteractor
import kotlinx.coroutines.flow.MutableStateFlow
import upsale.UpsaleDefaults

class ZentenixUpsaleViewModel(
    private val upSaleInteractor: WishItemsInteractor,
) : ViewModel() {

    private val upsaleStateSharedFlow = MutableStateFlow(UpsaleDefaults.initialState())
    val upsaleStateCopy = upsaleStateSharedFlow
}
