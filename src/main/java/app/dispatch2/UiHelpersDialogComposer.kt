package app.dispatch2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.ui.common.runKit

// The kit's animated dialog (UiHelpers.animatedDialog) from an explicit composer, as the account's
// confirms call it (app.account.AlertDialogLambda kinds 1 and 3: CommonUi.animatedDialog).

/**
 * The kit's dialog from an explicit composer: [onDismiss] is the dialog's dismissal, [title],
 * [message] and [buttons] its slots, each called with the dialog's column. [defaults] marks the
 * parameters left at their defaults (bit n for parameter n); the callers leave the first six so,
 * and the kit's dialog then shows (its caller animates it in and out) and a tap outside dismisses.
 */
@Suppress("UNUSED_PARAMETER")
fun UiHelpers.animatedDialog(
    modifier: Modifier?, containerColor: Long, contentColor: Long, shape: Shape?,
    dismissOnBackPress: Boolean, dismissOnClickOutside: Boolean, onDismiss: Function0<*>,
    title: Function3<Any?, Composer, Int, Any?>, message: Function3<Any?, Composer, Int, Any?>,
    buttons: Function3<Any?, Composer, Int, Any?>, composer: Composer, changed: Int, defaults: Int,
) {
    val content: @Composable () -> Unit = {
        animatedDialog(
            visible = true,
            dismissOnClickOutside = if (defaults and (1 shl 5) == 0) dismissOnClickOutside else true,
            onDismiss = { onDismiss.invoke() },
            title = { scope, c, i -> title(scope, c, i) },
            message = { scope, c, i -> message(scope, c, i) },
            buttons = { scope, c, i -> buttons(scope, c, i) },
        )
    }
    runKit(composer, content)
}
