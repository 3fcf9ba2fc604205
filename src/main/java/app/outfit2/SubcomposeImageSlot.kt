/*
 * Wraps slotContent as a four-argument composable callback that casts the scope and second
 * argument but does not otherwise use them. Both kind branches act alike and differ only in the
 * type expected for the second argument.
 */
package app.outfit2

import E0.o_2
import M0.b_2
import ui.B_2
import ui.g_2
import ui.h_2

class SubcomposeImageSlot(
    @JvmField val slotContent: b_2,
    @JvmField val kind: Int,
) : sf.d_2 {
    override fun i(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any {
        when (kind) {
            0 -> {
                val scope = o as B_2
                val state = o1 as h_2
                val composer = o2 as o_2
                val changed = (o3 as Number).toInt()
                // skips when the inputs are unchanged
                if ((changed and 0x81) == 128 && composer.skipping) {
                    // Reached only with bit 0x80 set and bit 0x01 clear, e.g. changed = 128 while
                    // the composer is skipping; changed = 129 always re-invokes the slot.
                    composer.skipToGroupEnd()
                } else {
                    slotContent.invoke(composer, 6)
                }
            }
            else -> {
                val scope = o as B_2
                val result = o1 as g_2
                val composer = o2 as o_2
                val changed = (o3 as Number).toInt()
                // skips when the inputs are unchanged
                if ((changed and 0x81) == 128 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    slotContent.invoke(composer, 6)
                }
            }
        }
        return Unit
    }
}
