package app.ui.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties
import app.dispatch2.DialogCard

// Written from its caller (app.categories3.ConfirmDialogContent, the calendar onboarding's
// confirmation): the kit's alert dialog with a title, a text and a buttons slot.

/**
 * An alert dialog: [title] over [text] over [buttons] on the kit's dialog card (app.dispatch2.DialogCard,
 * as app.dispatch2.UiHelpers.animatedDialog draws it); a tap outside or the back press asks [onDismissRequest].
 */
@Composable
fun AppAlertDialog(
    onDismissRequest: () -> Unit,
    title: @Composable () -> Unit,
    text: @Composable () -> Unit,
    buttons: @Composable () -> Unit,
) {
    DialogCard(onDismissRequest, DialogProperties(), { title() }, { text() }, { buttons() })
}
