/*
 * Exposes authentication state to the screen, letting a repository emission through only after a
 * method has been chosen.
 */
package com.zentenix.fashion.feature.authentication.impl.ui

import analytics.Analytics
import androidx.lifecycle.ViewModel
import authmode.AuthMode
import authentication.AuthenticationInteractor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach

class AuthenticationScreenViewModel(
    private val authenticationInteractor: AuthenticationInteractor,
    private val analytic: Analytics,
) : ViewModel() {
    val uiState =
        authenticationInteractor.repository.state
            .filter { selectedMethod != null }
            .onEach { selectedMethod = null }

    private val loginType = MutableStateFlow(
        AuthMode.LOG_IN
    )

    val loginTypeState =
        loginType
            .asStateFlow()

    var selectedMethod: String? = null
}
