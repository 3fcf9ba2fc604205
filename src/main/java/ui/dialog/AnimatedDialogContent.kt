/*
 * Builds an animated dialog from a title, an annotated message with a clickable link, and an
 * AlertDialogContent button row. It first remembers a DismissCallback over dialogState and
 * onClose, rebuilt only when either changes, and passes it as the dialog's dismiss action. Title,
 * message and buttons are each wrapped in a keyed composable lambda and handed to animatedDialog.
 * The button row receives the same dialogState and onClose, so its secondary button builds its own
 * DismissCallback from the same inputs.
 */
package ui.dialog

import app.account.DismissCallback
import app.feature.outfit.ScreenContentLambda
import app.functions3.TripleArgAction
import androidx.compose.runtime.Composer
import runtime.ComposerCompanion
import androidx.compose.runtime.MutableState
import app.ui.animation.AnimatedScope
import compose.lambda.ComposableLambdas
import app.ui.compose2.ContentSlot
import app.dispatch2.UiHelpers as DialogComposables
import app.dispatch2.animatedDialog
import app.ui.text.AnnotatedText

class AnimatedDialogContent(
    val dialogState: MutableState<Boolean>,
    val onClose: () -> Unit,
    val title: String,
    val message: AnnotatedText,
    val onMessageClick: () -> Unit,
    val messageLinkText: String,
    val onPrimaryClick: (() -> Unit)?,
    val showSecondary: Boolean,
    val secondaryLabel: String,
    val primaryLabel: String,
) : TripleArgAction<AnimatedScope, Composer, Int, Unit> {

    override fun invoke(scope: AnimatedScope, composer: Composer, changed: Int) {
        composer.startReplaceGroup(2058987238)
        val state = dialogState
        val stateChanged = composer.changed(state)
        val onClose = this.onClose
        // The non-short-circuit or checks both inputs, so the composer records each one on every
        // pass.
        val invalid = stateChanged or composer.changed(onClose)
        var cached = composer.rememberedValue()
        // Recreate the dismiss callback only when its inputs changed
        if (invalid || cached === ComposerCompanion.EMPTY) {
            cached = DismissCallback(state, onClose, 3)
            composer.updateRememberedValue(cached)
        }
        @Suppress("UNCHECKED_CAST")
        val onDismiss = cached as () -> Unit
        composer.endReplaceGroup()
        val titleContent = ComposableLambdas.create(1106073481, ContentSlot(title, 2), composer)
        val messageContent = ComposableLambdas.create(
            -1617659032,
            ScreenContentLambda(message, onMessageClick, messageLinkText),
            composer
        )
        // In the button row, primaryLabel labels the button that calls onPrimaryClick.
        // secondaryLabel labels the button that dismisses through dialogState and onClose.
        DialogComposables.animatedDialog(
            null, 0L, 0L, null, false, false, onDismiss, titleContent, messageContent,
            ComposableLambdas.create(
                -46424249,
                AlertDialogContent(onPrimaryClick, showSecondary, secondaryLabel, dialogState, this.onClose, primaryLabel),
                composer
            ),
            composer, 918552576, 63
        )
        return Unit
    }
}
