/*
 * Carries four debug fields of an error as one comparable value.
 */
package app.error

data class ErrorDebugInfo(
    val uui: String,
    val requestId: String,
    val code: Int,
    val time: String
)
