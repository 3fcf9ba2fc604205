package app.ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.theme2.LocalAppColors

// Written from its caller (app.categories3.ConfirmDialogContent, the calendar onboarding's
// confirmation): the kit's alert dialog with a title, a text and a buttons slot.

/**
 * An alert dialog: [title] over [text] over [buttons] on the kit's dialog card (as
 * app.dispatch2.UiHelpers.animatedDialog draws it); a tap outside or the back press asks
 * [onDismissRequest].
 */
@Composable
fun AppAlertDialog(
    onDismissRequest: () -> Unit,
    title: @Composable () -> Unit,
    text: @Composable () -> Unit,
    buttons: @Composable () -> Unit,
) {
    val colors = LocalAppColors.current
    Dialog(onDismissRequest = onDismissRequest) {
        Column(
            Modifier
                .fillMaxWidth()
                .background(colors.background, RoundedCornerShape(24.dp))
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            title()
            Spacer(Modifier.height(8.dp))
            text()
            Spacer(Modifier.height(24.dp))
            buttons()
        }
    }
}
