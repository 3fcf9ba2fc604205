package app.error

/**
 * An ErrorType whose debug info is always present, never null.
 */
data class GeneralNetworkError(val debugInfo: ErrorDebugInfo) : ErrorType
