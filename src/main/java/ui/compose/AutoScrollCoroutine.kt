/*
 * Steps a shared current item through a list every three seconds, writing the position into the
 * MutableIntValue held by index and the item into the MutableState held by currentItem. Each pass
 * over the last index calls onCycleComplete. With loop set, the position wraps back to 0 and
 * cycling lasts until the scope stops being active; otherwise it stops after the last item.
 */
package ui.compose

import coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope

import immutable.ItemList

import kotlin.jvm.internal.Ref

import runtime.MutableIntValue
import androidx.compose.runtime.MutableState

public class AutoScrollCoroutine<T>(
    @JvmField public val index: Ref.ObjectRef<*>,
    @JvmField public val items: ItemList<T>,
    @JvmField public val currentItem: Ref.ObjectRef<*>,
    @JvmField public val onCycleComplete: () -> Any?,
    @JvmField public val loop: Boolean
) {

    @Suppress("UNCHECKED_CAST")
    public suspend fun CoroutineScope.run() {

        val scope = this

        (index.element as MutableIntValue).intValue = 0

        // An empty list or an inactive scope returns before any item is read, so the modulo below
        // never divides by zero.
        if ((index.element as MutableIntValue).intValue >= items.size || !CoroutineLauncher.isActive(scope)) return

        (currentItem.element as MutableState<T?>).value = items[(index.element as MutableIntValue).intValue]
        CoroutineLauncher.delay(3000L)

        // Advances every three seconds until the end of the list or cancellation
        while (true) {

            if ((index.element as MutableIntValue).intValue == items.lastIndex) {
                onCycleComplete()
            }

            // With 3 items and loop false, the positions run 0, 1, 2 and then 3, which fails the
            // size check and ends the run; with loop true, 2 becomes (2 + 1) % 3 = 0.
            if (!loop) {
                val state = index.element as MutableIntValue
                state.intValue = state.intValue + 1
            } else {
                val state = index.element as MutableIntValue
                state.intValue = (state.intValue + 1) % items.size
            }

            if ((index.element as MutableIntValue).intValue >= items.size || !CoroutineLauncher.isActive(scope)) return

            (currentItem.element as MutableState<T?>).value = items[(index.element as MutableIntValue).intValue]

            CoroutineLauncher.delay(3000L)
        }
    }
}
