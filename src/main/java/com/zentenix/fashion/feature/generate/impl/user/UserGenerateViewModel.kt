/*
 * Launches generateStateFlow() in viewModelScope as soon as the view model is created, so that
 * work is cancelled when it is cleared. generateState starts as null.
 */
package com.zentenix.fashion.feature.generate.impl.user

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config2.ConfigRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class UserGenerateViewModel(
    private val configRepository: ConfigRepository,
) : ViewModel() {
    val generateState = MutableStateFlow(null)

    init {
        viewModelScope.launch {
            generateStateFlow()
        }
    }
}
