package app.ui.dialog

import androidx.compose.runtime.MutableState

/**
 * The click of a dialog's confirm button (app.ui.dialog.DialogButtons): runs [onConfirm], then
 * closes the dialog through [dialogState] when it is [cancelable].
 */
internal class ConfirmAction(
    private val dialogState: MutableState<Boolean>,
    private val onConfirm: () -> Unit,
    private val cancelable: Boolean,
) : () -> Unit {
    override fun invoke() {
        onConfirm()
        if (cancelable) dialogState.value = false
    }
}
