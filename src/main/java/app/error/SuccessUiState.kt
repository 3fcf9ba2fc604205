package app.error

/**
 * The success payload may be null, so readers must handle null.
 */
data class SuccessUiState(val data: Any?) : UiState

/** The same success state under the name ProfileViewModel uses. */
typealias UiSuccessState = SuccessUiState
