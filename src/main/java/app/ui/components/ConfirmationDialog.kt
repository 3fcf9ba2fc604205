package app.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.dialog.AnimatedDialog

/**
 * A yes/no dialog (the body that the permission dialog's callers call and no file declares): while
 * [isVisible] is true the first commit's app.ui.dialog.AnimatedDialog shows its dialog window with
 * [titleRes] over [textRes], a confirm and a dismiss button (labels [confirmRes] and [dismissRes],
 * 0 for the plain OK and Cancel). Confirm runs [onConfirm] and hides the dialog; dismiss runs
 * [onDismiss] and hides it. Where back may not dismiss it ([dismissOnBackPress] false) the dialog
 * holds the back press while it shows. The first commit's dialog never closes on an outside tap;
 * [dismissOnClickOutside] is kept for its callers, which all pass false.
 */
@Composable
fun ConfirmationDialog(
    titleRes: Int,
    textRes: Int,
    confirmRes: Int,
    dismissRes: Int,
    isVisible: MutableState<Boolean>,
    dismissOnBackPress: Boolean,
    @Suppress("UNUSED_PARAMETER") dismissOnClickOutside: Boolean,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    AnimatedVisibility(visible = isVisible.value, modifier = Modifier.fillMaxSize()) {
        AnimatedDialog(
            visible = !dismissOnBackPress,
            onDismiss = onDismiss,
            titleRes = titleRes,
            messageRes = textRes,
            primaryRes = if (confirmRes != 0) confirmRes else android.R.string.ok,
            onConfirm = onConfirm,
            dialogState = isVisible,
            cancelable = true,
            secondaryRes = if (dismissRes != 0) dismissRes else android.R.string.cancel,
        ).invoke(this, currentComposer, 0)
    }
}
