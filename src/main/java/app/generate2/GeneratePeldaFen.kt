package app.generate2

/** The state of one look generation: loading, succeeded, cancelled or failed. */
internal sealed interface GeneratePeldaFen
