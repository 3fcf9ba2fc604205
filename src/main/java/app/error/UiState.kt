package app.error

/**
 * State of one screen request: IdleState, LoadingState, SuccessUiState (with its data) or
 * ErrorUiState (with its message and [ErrorType]).
 */
interface UiState

/** The same state where a caller names the type of the data a success carries. */
typealias ImmutableUiState<T> = UiState

/** The same state where a caller names the type of the data a success carries. */
typealias ComposeUiState<T> = UiState

/** The same state as the result of a load (the outfit library tabs). */
typealias LoadResult = UiState
