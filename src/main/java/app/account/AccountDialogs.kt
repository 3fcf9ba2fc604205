package app.account

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.error.IdleState
import app.error.UiState

/**
 * The profile's account confirm (AppUtils.DeleteAccountDialog is kind 0, ComposeHelpers.SignOutDialog
 * kind 1; app.account.ConditionalContentLambda is their restart lambda by the same kinds), written
 * from its callers: while [visible] the first commit's dialog animates in, app.account.AlertDialogLambda
 * (kind 1 wraps the delete-account body, kind 3 the sign-out one), which the job's [state] drives:
 * its action button runs [onConfirm], its Cancel and its dismissal [onDismiss] (not while the job
 * runs, StateConditionalCallback), and so does the back press (ConditionalCallback: only while
 * shown and no job runs).
 */
@Composable
internal fun AccountDialog(visible: Boolean, state: UiState?, onConfirm: () -> Unit, onDismiss: () -> Unit, kind: Int) {
    BackHandler(enabled = visible, onBack = ConditionalCallback(visible, state, onDismiss, kind).unit())
    AnimatedVisibility(visible) {
        // AlertDialogLambda's second field is the dismissal, its third the confirmed action.
        AlertDialogLambda(state ?: IdleState.instance, onDismiss, onConfirm, if (kind == 0) 1 else 3).invoke(this, currentComposer, 0)
    }
}

/** The first commit's Java callbacks (raw Function0) as Compose's click handlers. */
internal fun Function0<*>.unit(): () -> Unit = { invoke() }
