/*
 * Exposes statusState, starting at k0_2.a, read-only through asStateFlow so only this class can
 * change it; hasStarted is a public flag starting false.
 */
package com.zentenix.fashion.feature.secondopinion.impl

import androidx.lifecycle.ViewModel
import cs.c_2
import ix.k0_2
import kotlinx.coroutines.flow.asStateFlow

class ProcessPhotoSecondOpinionViewModel : ViewModel() {

    private val statusState = c_2.p<k0_2>(k0_2.a)

    val status = statusState.asStateFlow()

    var hasStarted = false
}
