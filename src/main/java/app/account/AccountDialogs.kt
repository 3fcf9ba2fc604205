package app.account

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import app.error.ErrorUiState
import app.error.UiState

/**
 * The profile's account confirm (AppUtils.DeleteAccountDialog is kind 0, ComposeHelpers.SignOutDialog
 * kind 1; app.account.ConditionalContentLambda is their restart lambda by the same kinds), written
 * from its callers around the first commit's slots: the title and message (SettingsItemLambda kinds
 * 2 and 3 through QuadLambdaHolderA for kind 0, 5 and 6 through QuadLambdaHolderB for kind 1) and,
 * after a failed job (an ErrorUiState), the error view (kinds 4 and 7). The confirm runs [onConfirm]
 * through ConditionalCallback (only while [enabled] and no job runs, a DefaultPolicy [state]), the
 * dismissal [onDismiss] through StateConditionalCallback (not while the job runs).
 */
@Composable
internal fun AccountDialog(
    enabled: Boolean,
    state: UiState?,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    confirm: Int,
    kind: Int,
) {
    val title = if (kind == 0) QuadLambdaHolderA.styleA else QuadLambdaHolderB.styleE
    val message = if (kind == 0) QuadLambdaHolderA.styleB else QuadLambdaHolderB.styleF
    val error = if (kind == 0) QuadLambdaHolderA.styleD else QuadLambdaHolderB.styleH
    val dismiss = StateConditionalCallback(state, onDismiss, kind).unit()
    AlertDialog(
        onDismissRequest = dismiss,
        confirmButton = {
            TextButton(onClick = ConditionalCallback(enabled, state, onConfirm, kind).unit()) { Text(stringResource(confirm)) }
        },
        dismissButton = { TextButton(onClick = dismiss) { Text(stringResource(com.zentenix.fashion.R.string.dialog_cancel)) } },
        title = { Column { title.invoke(this, currentComposer, 0) } },
        text = {
            Column {
                message.invoke(this, currentComposer, 0)
                if (state is ErrorUiState) error.invoke(state, currentComposer, 0)
            }
        },
    )
}

/** The first commit's Java callbacks (raw Function0) as Compose's click handlers. */
internal fun Function0<*>.unit(): () -> Unit = { invoke() }
