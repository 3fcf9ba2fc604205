package auth

/** The log-in screen's step under the name FunctionDispatcher kind 3 casts it to (LOG_IN = IDLE). */
typealias LoginMethod = app.auth.AuthState
