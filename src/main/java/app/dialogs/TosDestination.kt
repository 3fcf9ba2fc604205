package app.dialogs

import androidx.compose.ui.window.DialogProperties
import com.ramcosta.composedestinations.spec.DestinationStyle

/**
 * The terms-of-service dialog's destination style: a dialog that a tap outside or back does not
 * close, so that it is answered by one of its buttons (accept, or not now).
 */
object TosDestination : DestinationStyle.Dialog {
    override val properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
}
