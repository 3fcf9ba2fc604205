@file:Suppress("ClassName")

package Mb

import androidx.compose.runtime.Composer
import runtime.ComposerUtils

/**
 * The restart lambda of the app's argument-less composables (only the changed flags captured): the
 * recomposition calls the composable of [kind] again with the flags, bit 0 set. Kind 2 is the
 * settings divider (app.bootstrap.AppUtilsKt.SettingsDivider); no other kind is made in the build.
 */
class v_2(val changed: Int, val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            2 -> app.bootstrap.SettingsDivider(ComposerUtils.updateChangedFlags(changed or 1), composer)
            else -> throw IllegalArgumentException("restart kind $kind")
        }
    }
}
