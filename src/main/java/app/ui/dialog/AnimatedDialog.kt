/*
 * Renders a confirmation dialog as a function object that the caller invokes with an AnimatedScope
 * and a Composer. The title, message and buttons are delegated to DialogTextContent and
 * DialogButtons, which receive the resource ids and callbacks unchanged. The dialog and its
 * buttons share the same onDismiss and dialogState.
 */
package app.ui.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.auth.jwk.AnimatedScope
import app.dispatch2.UiHelpers
import app.dispatch2.animatedDialog
import app.dispatch2.backHandler
import app.events.BackAction
import app.functions3.TripleArgAction

class AnimatedDialog(
    private val visible: Boolean,
    private val onDismiss: () -> Unit,
    private val titleRes: Int,
    private val messageRes: Int,
    private val primaryRes: Int,
    private val onConfirm: () -> Unit,
    private val dialogState: MutableState<Boolean>,
    private val cancelable: Boolean,
    private val secondaryRes: Int,
) : TripleArgAction<AnimatedScope, Composer, Int, Unit> {
    /**
     * The composable body is cast to its (Composer, Int) form and called with the supplied
     * composer and a changed value of 0; scope and changed are not read.
     */
    override fun invoke(
        scope: AnimatedScope,
        composer: Composer,
        changed: Int,
    ) {
        (@Composable {
        // The back handler is installed only while visible is true, even though the dialog below
        // is always passed visible = true.
        if (visible) {
            UiHelpers.backHandler(
                onBack = BackAction(6),
            )
        }

        // Kind 0 styles the first text slot as the title and kind 1 styles the second as the
        // message. New DialogTextContent and DialogButtons instances are built on each invocation,
        // so they always carry the current constructor values.
        UiHelpers.animatedDialog(
            visible = true,
            dismissOnClickOutside = false,
            onDismiss = onDismiss,
            title = DialogTextContent(titleRes, 0),
            message = DialogTextContent(messageRes, 1),
            buttons =
                DialogButtons(
                    primaryRes = primaryRes,
                    onConfirm = onConfirm,
                    dialogState = dialogState,
                    cancelable = cancelable,
                    secondaryRes = secondaryRes,
                    onDismiss = onDismiss,
                ),
        )
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
