package A9

import androidx.compose.runtime.Composer
import app.analytics.flush.ErrorScreenContent
import app.error.ErrorUiState
import runtime.ComposerUtils

/**
 * A restart lambda of an R8 lambda group (declared in no file; written from its caller): kind 2
 * recomposes ComposeHelpersKt.ErrorScreenContent (the profile's failed load) with its values.
 */
class d_2(
    private val errorState: ErrorUiState,
    private val onRetry: () -> Unit,
    private val onSignOutClicked: () -> Unit,
    private val onReportClicked: () -> Unit,
    private val onLegalClicked: () -> Unit,
    private val onDeleteAccount: () -> Unit,
    private val onPrivacyClicked: () -> Unit,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        require(kind == 2) { "A9.d_2 kind $kind is not in the code" }
        ErrorScreenContent(
            errorState, onRetry, onSignOutClicked, onReportClicked, onLegalClicked, onDeleteAccount, onPrivacyClicked,
            composer, ComposerUtils.updateChangedFlags(changed or 1),
        )
    }
}
