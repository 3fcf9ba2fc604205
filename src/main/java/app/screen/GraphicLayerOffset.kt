/*
 * Sets a graphics layer's translationY: kind 0 uses -offset, and any other kind uses half of
 * offset.
 */
package app.screen

import X0.M_2

class GraphicLayerOffset(
    @JvmField val kind: Int,
    @JvmField val offset: Float,
) : (M_2) -> Unit {
    override fun invoke(it: M_2) {
        when (kind) {
            0 -> it.translationY = -offset
            else -> it.translationY = offset * 0.5f
        }
    }
}
