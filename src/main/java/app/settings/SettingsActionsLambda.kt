package app.settings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.bootstrap.SettingsContent
import app.functions3.TripleArgAction

/**
 * The account list's settings item (LazyColumnContentLambda's last item, kind 1): the first
 * commit's settings list (AppUtilsKt.SettingsContent) over the whole width, handed the five actions
 * in its own order (sign out, report, terms, privacy, delete account). Another kind throws
 * IllegalArgumentException.
 */
class SettingsActionsLambda(
    @JvmField val onSignOutClicked: () -> Unit,
    @JvmField val onReportClicked: () -> Unit,
    @JvmField val onLegalClicked: () -> Unit,
    @JvmField val onPrivacyClicked: () -> Unit,
    @JvmField val onDeleteAccount: () -> Unit,
    @JvmField val kind: Int,
) : TripleArgAction<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        require(kind == 1) { "SettingsActionsLambda kind $kind is not in the code" }
        val composer = p2 as Composer
        SettingsContent(Modifier.fillMaxWidth(), onSignOutClicked, onReportClicked, onLegalClicked, onPrivacyClicked, onDeleteAccount, composer, 0)
        return Unit
    }
}
