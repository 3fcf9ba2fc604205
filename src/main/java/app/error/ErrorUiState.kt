package app.error

import androidx.annotation.StringRes

/**
 * Both message fields may be null; errorType defaults to GenericError.
 */
data class ErrorUiState(
    @StringRes val message: Int?,
    val messageStr: String? = null,
    val errorType: ErrorType = GenericError
) : UiState
