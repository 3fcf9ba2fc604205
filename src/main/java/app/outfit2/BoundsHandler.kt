/*
 * Copies a measured size into callback.intValue on each invocation: kind 0 stores the width, and
 * every other kind stores the height.
 */
package app.outfit2

import E0.g0_2
import n1.r_2

class BoundsHandler(
    @JvmField val callback: g0_2,
    @JvmField val kind: Int,
) : (r_2) -> Unit {
    override fun invoke(it: r_2) {
        when (kind) {
            0 -> callback.intValue = it.size.width
            1 -> callback.intValue = it.size.height
            2 -> callback.intValue = it.size.height
            else -> callback.intValue = it.size.height
        }
    }
}
