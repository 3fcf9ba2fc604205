/*
 * Moves focus to the holder, waits 200 ms, then shows the callback if one is set.
 */
package app.delay

import app.ui.common.Callback
import app.ui.common.ViewHolderState
import kotlinx.coroutines.delay

class DelayedCallback(
    val holder: ViewHolderState,
    val callback: Callback?,
) {
    suspend fun run() {
        holder.requestFocus()
        delay(200)
        callback?.show()
    }
}
