/*
 * Waits two seconds and then passes the state's value to the callback if it is not null.
 */
package ui.delay

import androidx.compose.runtime.MutableState
import fashion.ui.model.ClearAction
import kotlinx.coroutines.delay

class DelayedValueInvoker(
    private val state: MutableState<ClearAction?>,
    private val callback: (ClearAction) -> Unit) {

    suspend operator fun invoke() {
        delay(2000L)
        // The value is read after the delay, so one cleared to null in the meantime skips the
        // callback; cancelling during the delay skips it as well.
        val value = state.value
        if (value != null)
            callback(value)
    }
}
