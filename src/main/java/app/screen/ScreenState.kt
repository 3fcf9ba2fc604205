package app.screen

/** A screen request's state (idle, loading, success, error) under the name the share sheet reads it by. */
typealias ScreenState = app.error.UiState
