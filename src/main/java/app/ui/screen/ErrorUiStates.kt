@file:JvmName("ScreenHelpers")
@file:JvmMultifileClass

package app.ui.screen

import app.error.ErrorDebugInfo
import app.error.ErrorType
import app.error.ErrorUiState
import app.error.GenericError
import app.error.NoInternetError
import app.error.PaymentRequiredError
import app.error.RequestRejectedError
import app.error.ServerError
import app.error.UnauthorizedError
import com.zentenix.fashion.core.cytatra.api.exceptions.NetworkIsDisconnected
import com.zentenix.fashion.core.cytatra.api.exceptions.ZentenixIOException

// ScreenHelpers' error mapping, moved out of ScreenHelpers.kt so the start chain compiles without
// the camera and UI parts R8 merged into the same facade.
fun Exception.toErrorUiState(errorMessage: Int? = null): ErrorUiState {
    val state: ErrorType = when (this) {
        is ZentenixIOException -> when (code) {
            401 -> UnauthorizedError
            400, 429 -> RequestRejectedError
            402 -> PaymentRequiredError
            else -> ServerError(ErrorDebugInfo(uid, requestId, code, time))
        }
        is NetworkIsDisconnected -> NoInternetError
        else -> GenericError
    }
    // No internet always uses its own message and ignores errorMessage. Other states use
    // errorMessage, or the fallback when it is null.
    val message = if (state == NoInternetError) 2131820658 else errorMessage ?: 2131820657
    // errorBody is passed only for ZentenixIOException; other exceptions give null.
    return ErrorUiState(message, (this as? ZentenixIOException)?.description, state)
}
