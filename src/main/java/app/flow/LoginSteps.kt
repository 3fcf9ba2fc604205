package app.flow

import app.auth.AuthState
import kotlinx.coroutines.flow.MutableStateFlow

/** The log-in screen's step, under the name the step observers emit it by (AuthStateObserver, AuthStateSynchronizer). */
val LoginViewModel.authInteractor: MutableStateFlow<AuthState> get() = state
