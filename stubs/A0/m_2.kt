// R8-outlined composer sequences under their obfuscated name, handing on to the Compose runtime and foundation layout.
package A0

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object m_2 {
    /** Spacer(spacerModifier.height(height)), then fillMaxWidth(fraction) of modifier for what follows. */
    @JvmStatic
    fun a(spacerModifier: Modifier, height: Float, composer: Composer, modifier: Modifier, fraction: Float): Modifier {
        o0.e_2.b(composer, spacerModifier.height(Dp(height)))
        return modifier.fillMaxWidth(fraction)
    }

    /** Ends the current group (a node when isNode), starts the replace group key and hands back its remembered value. */
    @JvmStatic
    fun b(composer: Composer, isNode: Boolean, key: Int): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    /** Spacer(modifier.height(height)), then ends the current group (a node when isNode). */
    @JvmStatic
    fun l(modifier: Modifier, height: Float, composer: Composer, isNode: Boolean) {
        o0.e_2.b(composer, modifier.height(Dp(height)))
        if (isNode) composer.endNode() else composer.endReplaceGroup()
    }
}
