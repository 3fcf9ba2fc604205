@file:Suppress("ClassName")

package Nb

import androidx.compose.runtime.Composer
import runtime.ComposerUtils

/**
 * The settings row's restart lambda (app.bootstrap.AppUtilsKt.SettingsRow): the recomposition calls
 * the row again with its captured arguments, the changed flags with bit 0 set, and its defaults.
 */
class a_2(
    val iconResourceId: Int,
    val titleResourceId: Int,
    val color: X0.t_2?,
    val function: () -> Unit,
    val changed: Int,
    val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        app.bootstrap.SettingsRow(iconResourceId, titleResourceId, color, function, composer,
            ComposerUtils.updateChangedFlags(changed or 1), defaults)
    }
}
