/*
 * Invokes content with modifier through ContentContainer when kind is 0 and through ContentLayer
 * for any other kind. It passes changedFlags with its lowest bit set, after updateChangedFlags,
 * and ignores the Int argument of invoke.
 */
package app.dispatch

import androidx.compose.runtime.Composer
import runtime.ComposerUtils.updateChangedFlags
import app.analytics.flush.ContentContainer
import app.ui.screens2.ContentLayer

class RenderWrapper(
    val content: Q0.o_2,
    val modifier: M0.b_2,
    val changedFlags: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(context: Composer, state: Int) {
        when (kind) {
            0 -> {
                val v = updateChangedFlags(changedFlags or 0x0000_0001)
                ContentContainer(content, modifier, context, v)
            }
            else -> {
                val v = updateChangedFlags(changedFlags or 0x0000_0001)
                ContentLayer(content, modifier, context, v)
            }
        }
    }
}
