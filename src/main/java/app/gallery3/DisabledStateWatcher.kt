/*
 * When the watched state equals DISABLED, clears the item cache and turns the scroll holder's
 * enabled flag on; otherwise suspends on the holder's awaitScroll.
 */
package app.gallery3

import E0.c0_2
import app.items.ItemCache
import app.items.SelectionState
import flows.ScrollStateHolder

internal class DisabledStateWatcher(
    private val enabledState: c0_2<*>,
    private val session: ItemCache<*>, private val controller: ScrollStateHolder,
) {
    suspend fun run() {
        if (enabledState.value == SelectionState.DISABLED) {
            session.clear()
            controller.isEnabled.value = true
        } else {
            controller.awaitScroll()
        }
    }
}
