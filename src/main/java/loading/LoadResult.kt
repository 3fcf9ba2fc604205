package loading

/**
 * The state of one of the generation screen's loads (a generation request, the continuations
 * offered after it): not started, running, loaded with its data, or failed with its error.
 * ContinuationLoader makes each state anew (`Idle()`, `Loading()`), so they are classes.
 */
sealed interface LoadResult

class Idle : LoadResult

class Loading : LoadResult

data class Loaded(val data: Any?) : LoadResult

data class Failed(val error: Throwable) : LoadResult
