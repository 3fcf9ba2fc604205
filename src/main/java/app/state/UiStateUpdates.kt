package app.state

import app.error.LoadingState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Shows the request as running: the screen's state becomes LoadingState until the caller sets
 * the success or error that ends it. The loading state carries no data, so previous is not kept.
 */
fun MutableStateFlow<in LoadingState>.setLoading(previous: Any? = null) {
    value = LoadingState.instance
}

/** Ends the request with the state it came to (a success or an error). */
fun <T> MutableStateFlow<T>.setUiState(state: T) {
    value = state
}
