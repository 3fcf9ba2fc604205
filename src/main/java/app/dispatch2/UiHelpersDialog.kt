package app.dispatch2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.theme2.LocalAppColors

// The kit's animated dialog and its back handler, members of the R8-merged app.dispatch2.UiHelpers
// that app.ui.dialog.AnimatedDialog calls and no file declares; written from that caller as
// extensions of the object, so that the object's file stays as it is.

/** Hands the system back press to [onBack] while this is composed. */
@Composable
fun UiHelpers.backHandler(onBack: () -> Unit) {
    BackHandler(onBack = onBack)
}

/**
 * The kit's dialog (its caller animates it in and out): a card with the [title], the [message] and
 * the [buttons] slots, one under the other, in a dialog window over the screen. The window keeps
 * the back press (the caller registers its own back handler); a tap outside dismisses through
 * [onDismiss] only where [dismissOnClickOutside]. While not [visible] nothing is shown.
 */
@Composable
fun UiHelpers.animatedDialog(
    visible: Boolean,
    dismissOnClickOutside: Boolean,
    onDismiss: () -> Unit,
    title: (ColumnScope, Composer, Int) -> Unit,
    message: (ColumnScope, Composer, Int) -> Unit,
    buttons: (ColumnScope, Composer, Int) -> Unit,
) {
    if (!visible) return
    DialogCard(
        onDismiss,
        DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = dismissOnClickOutside),
        { title(this, currentComposer, 0) },
        { message(this, currentComposer, 0) },
        { buttons(this, currentComposer, 0) },
    )
}

/**
 * The kit's dialog card in a dialog window with [properties]: the [title], the [message] and the
 * [buttons] slots, one under the other; a dismissal that the properties allow asks [onDismiss].
 */
@Composable
fun DialogCard(
    onDismiss: () -> Unit,
    properties: DialogProperties,
    title: @Composable ColumnScope.() -> Unit,
    message: @Composable ColumnScope.() -> Unit,
    buttons: @Composable ColumnScope.() -> Unit,
) {
    val colors = LocalAppColors.current
    Dialog(onDismissRequest = onDismiss, properties = properties) {
        Column(
            Modifier
                .fillMaxWidth()
                .background(colors.background, RoundedCornerShape(24.dp))
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            title()
            Spacer(Modifier.height(8.dp))
            message()
            Spacer(Modifier.height(24.dp))
            buttons()
        }
    }
}
