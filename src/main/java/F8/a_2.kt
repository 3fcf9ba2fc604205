@file:Suppress("ClassName")

package F8

import androidx.compose.runtime.Composer
import runtime.ComposerUtils

/**
 * The settings list's restart lambda (app.bootstrap.AppUtilsKt.SettingsContent): the recomposition
 * calls the list again with its captured arguments and the changed flags, bit 0 set.
 */
class a_2(
    val modifier: Q0.o_2,
    val onSignOutClicked: () -> Unit,
    val onReportClicked: () -> Unit,
    val onLegalClicked: () -> Unit,
    val onPrivacyClicked: () -> Unit,
    val onDeleteAccount: () -> Unit,
    val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        app.bootstrap.SettingsContent(modifier, onSignOutClicked, onReportClicked, onLegalClicked, onPrivacyClicked,
            onDeleteAccount, composer, ComposerUtils.updateChangedFlags(changed or 1))
    }
}
