package app.error

/** A screen's state where null stands for no state yet (the profile view model clears its profile this way). */
typealias OptionalUiState<T> = UiState?
