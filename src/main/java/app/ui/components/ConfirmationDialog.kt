package app.ui.components

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties

/**
 * A yes/no dialog shown while [isVisible] is true: [titleRes] over [textRes], a confirm and a
 * dismiss button (labels [confirmRes] and [dismissRes], 0 for the plain OK and Cancel). Either
 * button, and dismissing the dialog where [dismissOnBackPress] / [dismissOnClickOutside] allow it,
 * hides it; confirm then runs [onConfirm], the others [onDismiss].
 */
@Composable
fun ConfirmationDialog(
    titleRes: Int,
    textRes: Int,
    confirmRes: Int,
    dismissRes: Int,
    isVisible: MutableState<Boolean>,
    dismissOnBackPress: Boolean,
    dismissOnClickOutside: Boolean,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    if (!isVisible.value) return
    val dismiss = {
        isVisible.value = false
        onDismiss()
    }
    AlertDialog(
        onDismissRequest = dismiss,
        title = { Text(stringResource(titleRes)) },
        text = { Text(stringResource(textRes)) },
        confirmButton = {
            TextButton(onClick = {
                isVisible.value = false
                onConfirm()
            }) { Text(stringResource(if (confirmRes != 0) confirmRes else android.R.string.ok)) }
        },
        dismissButton = {
            TextButton(onClick = dismiss) { Text(stringResource(if (dismissRes != 0) dismissRes else android.R.string.cancel)) }
        },
        properties = DialogProperties(dismissOnBackPress = dismissOnBackPress, dismissOnClickOutside = dismissOnClickOutside),
    )
}
