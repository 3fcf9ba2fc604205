package app.error

/**
 * An ErrorType whose debug info is always present, never null.
 */
data class GeneralNetworkError(val debugInfo: ErrorDebugInfo) : ErrorType

/** A server error (any other HTTP code) carries the same debug info. */
typealias ServerError = GeneralNetworkError
