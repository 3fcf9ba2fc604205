package app.error

/**
 * Why a request failed, carried by ErrorUiState.errorType. ScreenHelpers' toErrorUiState maps
 * exceptions to it: HTTP 401, 400/429 and 402, other server codes (GeneralNetworkError, with
 * its debug info), no connection, anything else.
 */
sealed interface ErrorType

/** Any failure that is not one of the others. */
data object GenericError : ErrorType

/** The device has no connection. */
data object NoInternetError : ErrorType

/** The backend answered 402. */
data object PaymentRequiredError : ErrorType

/** The backend answered 400 or 429. */
data object RequestRejectedError : ErrorType

/** The backend answered 401. */
data object UnauthorizedError : ErrorType
