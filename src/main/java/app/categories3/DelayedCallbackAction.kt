/*
 * Waits five seconds and then calls the timeout callback, but only when the state holds an
 * ErrorUiState at invocation.
 */
package app.categories3

import androidx.compose.runtime.State
import app.error.ErrorUiState
import kotlinx.coroutines.delay

internal class DelayedCallbackAction(
    private val stateFlow: State<*>,
    private val onTimeout: () -> Unit,
) {
    suspend operator fun invoke() {
        if (stateFlow.value is ErrorUiState) {
            delay(5000L)
            onTimeout()
        }
    }
}
