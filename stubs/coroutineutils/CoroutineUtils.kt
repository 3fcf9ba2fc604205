// Made-up name of two helpers the feature view models call as a facade: idleStateFlow() is the app's
// mutableUiStateFlow() (a request state starting idle), launch(scope) { } is kotlinx.coroutines' launch.
package coroutineutils

import app.error.UiState
import extensions.mutableUiStateFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

object CoroutineUtils {
    fun idleStateFlow(): MutableStateFlow<UiState> = mutableUiStateFlow()

    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)
}
