package loading

/*
 * The states of one of the generation screen's loads under the names ContinuationLoader uses: they
 * are the app's state of one screen request (app.error.UiState), which the generation screen reads
 * (loaded: the results; loading: the placeholder; error: the retry).
 */

typealias Idle = app.error.IdleState

typealias Loading = app.error.LoadingState

/** Loaded with its data. */
typealias Loaded = app.error.SuccessUiState

/** Failed, with its message and error type. */
typealias Failed = app.error.ErrorUiState
