/*
 * Holds an error message and an exception, either of which may be null, as a GeneratePeldaFen
 * variant.
 */
package app.generate2

internal data class ErrorGeneratePeldaFen(
    val errorMessage: String?,
    val exception: Exception?,
) : GeneratePeldaFen
