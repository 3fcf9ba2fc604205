/*
 * Renders a confirmation alert in Compose, with one class covering both the dialog shell and its
 * button row. In dialog mode, the buttons slot builds a fresh button-mode instance that gets the
 * same state flag and confirm action. Both levels therefore share one MutableState, and setting it
 * to false hides the dialog. The two public constructors differ only in argument order, and that
 * order is what selects the mode.
 */
package app.categories3

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.R
import app.ui.button.AppButton
import app.ui.common.primaryButtonStyle
import app.ui.common.secondaryButtonStyle
import app.ui.dialog.AppAlertDialog
import buttons.defaultButtonSize as buttonSize
import app.ui.util.getStringResource

/**
 * Mode 0 draws the alert buttons; mode 1 draws the whole alert dialog.
 */
class ConfirmDialogContent private constructor(private val mode: Int) {

    /**
     * These are lateinit because the private primary constructor takes only the mode; both public
     * constructors assign them before returning.
     */
    private lateinit var state: MutableState<Boolean>
    private lateinit var onConfirm: Function0<Unit>

    constructor(onConfirm: Function0<Unit>, state: MutableState<Boolean>) : this(0) {
        this.onConfirm = onConfirm
        this.state = state
    }

    constructor(state: MutableState<Boolean>, onConfirm: Function0<Unit>) : this(1) {
        this.state = state
        this.onConfirm = onConfirm
    }

    @Composable
    operator fun invoke() {
        when (mode) {
            // The confirm button runs the caller's action first and then clears the flag to close
            // the dialog; the second button only clears it.
            0 -> {
                AppButton(
                    modifier = Modifier.fillMaxWidth(),
                    colors = primaryButtonStyle(),
                    size = buttonSize(),
                    text = getStringResource(R.string.calendar_setting_start_onboarding_alert_message),
                    onClick = {
                        onConfirm()
                        state.value = false
                    },
                )
                Spacer(Modifier.height(16.dp))
                AppButton(
                    modifier = Modifier.fillMaxWidth(),
                    colors = secondaryButtonStyle(),
                    size = buttonSize(),
                    text = getStringResource(2131820813),
                    onClick = { state.value = false },
                )
            }

            else -> AppAlertDialog(
                onDismissRequest = { state.value = false },
                title = { DialogContent.messageContent() },
                text = { DialogContent.titleContent() },
                buttons = { ConfirmDialogContent(onConfirm, state)() },
            )
        }
    }
}
