package signin

/** The sign-in screen's step under the name NavigationSetup kind 5 reads it by (its LOG_IN is IDLE, as auth.LoginMethod's). */
typealias SignInStep = app.auth.AuthState
