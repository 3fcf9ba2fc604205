/*
 * Runs authentication actions in the ViewModel's coroutine scope and exposes their state and
 * events.
 */
package com.zentenix.fashion.feature.authentication.sheet

import analytics.Analytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.AuthRepository
import app.auth.AuthState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import limits.RequestLimiter

class AuthenticationViewModel(
    private val authenticationRepository: AuthRepository,
    limiter: RequestLimiter,
    private val analytic: Analytics,
) : ViewModel() {
    private var authJob: Job? = null

    private val stateFlow = MutableStateFlow(AuthState.IDLE)
    val state = stateFlow

    private val eventFlow = MutableSharedFlow<Any>()
    val events = eventFlow

    fun runAction(action: Function1<AuthState, Unit>) {
        // Each call overwrites authJob, and earlier jobs keep running until viewModelScope is
        // cancelled.
        authJob =
            viewModelScope.launch {
                // The action receives the state value at the moment the coroutine runs, not any
                // later updates.
                action(stateFlow.value)
            }
    }
}
