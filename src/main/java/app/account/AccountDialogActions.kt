package app.account

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.buttons.StyledButtonDefaults
import app.ui.common.StyledLoadingButton
import app.ui.common.runKit
import app.ui2.ComponentDefaults
import com.zentenix.fashion.R

// The account confirms' action slots (declared in no file; written from their caller,
// app.account.AlertDialogLambda, which hands them with the confirmed action to AppUtils.stateContent
// for a job not yet started and a job running): kind 0 is the delete-account confirm's, kind 1 the
// sign-out one's.

/** Before the job: the confirm's action button (Delete account, Sign out), which runs [onAction]. */
class HeaderActionLambda(@JvmField val kind: Int, @JvmField val onAction: Function0<*>) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = actionButton(kind, onAction, false, composer)
}

/** While the job runs: the same button, its spinner in place of its label (no click then). */
class FooterActionLambda(@JvmField val kind: Int, @JvmField val onAction: Function0<*>) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = actionButton(kind, onAction, true, composer)
}

private fun actionButton(kind: Int, onAction: Function0<*>, loading: Boolean, composer: Composer) {
    val content: @Composable () -> Unit = {
        StyledLoadingButton(
            modifier = Modifier.fillMaxWidth(),
            colors = StyledButtonDefaults.primaryColors(currentComposer),
            padding = ComponentDefaults.createDefaultStyleWithPadding(0f, currentComposer, 4),
            text = stringResource(if (kind == 0) R.string.settings_delete_account else R.string.settings_sign_out),
            isLoading = loading,
            onClick = { onAction.invoke() },
        )
    }
    runKit(composer, content)
}
