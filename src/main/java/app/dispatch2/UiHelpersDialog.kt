package app.dispatch2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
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
 * The kit's dialog, drawn in place over the screen (its caller animates it in and out): a scrim,
 * and a card with the [title], the [message] and the [buttons] slots, one under the other. A tap
 * on the scrim dismisses through [onDismiss] only where [dismissOnClickOutside]; while not
 * [visible] nothing is drawn.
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
    val colors = LocalAppColors.current
    Box(
        Modifier
            .fillMaxSize()
            .background(colors.scrim.copy(alpha = 0.4f))
            .clickable(remember { MutableInteractionSource() }, null, enabled = dismissOnClickOutside, onClick = onDismiss),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            Modifier
                .padding(24.dp)
                .fillMaxWidth()
                .background(colors.background, RoundedCornerShape(24.dp))
                .clickable(remember { MutableInteractionSource() }, null) {}
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            title(this, currentComposer, 0)
            Spacer(Modifier.height(8.dp))
            message(this, currentComposer, 0)
            Spacer(Modifier.height(24.dp))
            buttons(this, currentComposer, 0)
        }
    }
}
