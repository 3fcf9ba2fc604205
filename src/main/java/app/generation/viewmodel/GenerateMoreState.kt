package app.generation.viewmodel

/** The callback that closes the generate-more state (FinishItem runs it once the pager is back at the new results). */
typealias GenerateMoreState = () -> Unit
