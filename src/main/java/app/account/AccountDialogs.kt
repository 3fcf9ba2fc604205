package app.account

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.error.UiState

/**
 * The profile's account confirm (AppUtils.DeleteAccountDialog is kind 0, ComposeHelpers.SignOutDialog
 * kind 1; app.account.ConditionalContentLambda is their restart lambda by the same kinds), written
 * from its callers: the confirm runs [onConfirm] through ConditionalCallback (only while [enabled]
 * and no job runs, a DefaultPolicy [state]), the dismissal [onDismiss] through
 * StateConditionalCallback (not while the job runs).
 */
@Composable
internal fun AccountDialog(
    enabled: Boolean,
    state: UiState?,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    title: Int,
    message: Int,
    confirm: Int,
    kind: Int,
) {
    val dismiss = StateConditionalCallback(state, onDismiss, kind).unit()
    AlertDialog(
        onDismissRequest = dismiss,
        confirmButton = {
            TextButton(onClick = ConditionalCallback(enabled, state, onConfirm, kind).unit()) { Text(stringResource(confirm)) }
        },
        dismissButton = { TextButton(onClick = dismiss) { Text(stringResource(com.zentenix.fashion.R.string.dialog_cancel)) } },
        title = { Text(stringResource(title)) },
        text = { Text(stringResource(message)) },
    )
}

/** The first commit's Java callbacks (raw Function0) as Compose's click handlers. */
internal fun Function0<*>.unit(): () -> Unit = { invoke() }
