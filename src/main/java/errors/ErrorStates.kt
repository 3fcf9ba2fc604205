package errors

import app.error.ErrorUiState
import app.ui.screen.toErrorUiState

/** The request's error state as the feature view models call it: the app's toErrorUiState. */
object ErrorStates {
    fun fromException(e: Exception, errorMessage: Int): ErrorUiState = e.toErrorUiState(errorMessage)
}
