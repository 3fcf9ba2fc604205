@file:Suppress("ClassName")

package Tc

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.util3.MediaHelpers.clickableNoIndication

/**
 * The app's modifier helpers under their obfuscated class, called with an explicit composer. w is
 * the click without an indication (app.util3.MediaHelpers.clickableNoIndication): [defaults] bit 0
 * set leaves isEnabled at its default, true, and [isEnabled] is then the unused placeholder.
 */
object f_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun w(defaults: Int, composer: Composer, modifier: Modifier?, onClick: Function0<*>, isEnabled: Boolean): Modifier {
        val enabled = if (defaults and 1 != 0) true else isEnabled
        val click = { onClick.invoke(); Unit }
        val content: @Composable () -> Modifier = { (modifier ?: Modifier).clickableNoIndication(enabled, click) }
        return (content as (Composer, Int) -> Modifier)(composer, 1)
    }
}
