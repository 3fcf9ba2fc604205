package app.outfit2

import E0.g0_2
import n1.r_2

class BoundsHandler(
    @JvmField val callback: g0_2,
    @JvmField val kind: Int,
) : (r_2) -> Unit {
    override fun invoke(it: r_2) {
        when (kind) {
            // Kind 0 passes the high 32 bits of R() to g; every other kind passes the low 32 bits.
            0 -> callback.intValue = (it.R() shr 32).toInt()
            1 -> callback.intValue = (it.R() and 0xFFFFFFFFL).toInt()
            2 -> callback.intValue = (it.R() and 0xFFFFFFFFL).toInt()
            else -> callback.intValue = (it.R() and 0xFFFFFFFFL).toInt()
        }
    }
}
