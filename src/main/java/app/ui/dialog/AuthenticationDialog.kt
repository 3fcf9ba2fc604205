package app.ui.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.auth.state.CloudHandler

/**
 * The email-link log-in's last step (AuthState.EMAIL_SENT: the sign-in link went out), called in
 * compiled form with an explicit composer by AuthTransitionRenderer. Its look is not in the code:
 * it is written in its plainest form over what it is handed, a dialog that tells the link was sent
 * (the sign-in finishes when the link is opened); its button and dismissal call [onClose].
 */
fun authenticationDialog(
    modifier: Modifier,
    state: CloudHandler,
    onClose: () -> Any?,
    composer: Composer,
    changed: Int,
) {
    (@Composable { LinkSentDialog(modifier, onClose) } as (Composer, Int) -> Unit)(composer, 0)
}

@Composable
private fun LinkSentDialog(modifier: Modifier, onClose: () -> Any?) {
    AlertDialog(
        onDismissRequest = { onClose() },
        confirmButton = { TextButton(onClick = { onClose() }) { Text(stringResource(R.string.email_link_sent_ok)) } },
        modifier = modifier,
        title = { Text(stringResource(R.string.email_link_sent_title)) },
        text = { Text(stringResource(R.string.email_link_sent_message)) },
    )
}
