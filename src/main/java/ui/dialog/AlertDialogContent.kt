/*
 * Draws the button column of an alert dialog as the body of a composable lambda. When onConfirm is
 * present, it draws a full-width button labelled label that calls onConfirm, followed by a 16-unit
 * spacer. When showSecondary is true, it draws a second full-width button labelled text. The
 * second button takes primary colors when there is no confirm button and secondary colors
 * otherwise. Its click handler is a DismissCallback over buttonColors and onDismiss, remembered in
 * the composer.
 */
package ui.dialog

import app.account.DismissCallback
import app.functions3.TripleArgAction
import androidx.compose.runtime.Composer
import runtime.ComposerCompanion
import androidx.compose.runtime.MutableState
import app.ui2.ComponentDefaults
import app.ui.buttonstyle.ButtonColors
import app.ui.common.ModifierCompanion
import app.ui.components.CustomStyledButtons
import app.ui.controls.StyledButtons
import app.ui.layout.AlertDialogScope
import app.ui.layout.SpacerComposables

class AlertDialogContent(
    val onConfirm: (() -> Unit)?,
    val showSecondary: Boolean,
    val text: String,
    val buttonColors: MutableState<Boolean>,
    val onDismiss: () -> Unit,
    val label: String,
) : TripleArgAction<AlertDialogScope, Composer, Int, Unit> {

    override fun invoke(
        scope: AlertDialogScope,
        composer: Composer,
        changed: Int
    ) {
        // Skip when the inputs did not change and the composer allows skipping
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The replace group brackets the optional confirm button, so the composer can tell
            // apart the slot layouts with and without it across recompositions.
            composer.startReplaceGroup(-1283248367)
            val modifier = ModifierCompanion.DEFAULT
            val onConfirm = this.onConfirm
            if (onConfirm != null) {
                StyledButtons.StyledLoadingButton(
                    androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), null, false,
                    CustomStyledButtons.primaryButtonColors(composer),
                    ComponentDefaults.createDefaultStyleWithPadding(0.0f, composer, 63),
                    null, null, 0L, 0L, null, label, false, this.onConfirm, composer, 6, 0, 3046
                )
                // The spacer only appears together with the confirm button, so a lone secondary
                // button has no gap above it.
                SpacerComposables.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, 16f))
            }
            composer.endReplaceGroup()
            if (showSecondary) {
                val buttonModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                composer.startReplaceGroup(741570540)
                val colors: ButtonColors
                // This tests the local onConfirm read above. With a null confirm, the secondary
                // button gets primary colors and is styled as the only primary button.
                if (onConfirm == null) {
                    composer.startReplaceGroup(-299471500)
                    colors = CustomStyledButtons.primaryButtonColors(composer)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-299428844)
                    colors = CustomStyledButtons.secondaryButtonColors(composer)
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
                val dimensions = ComponentDefaults.createDefaultStyleWithPadding(0.0f, composer, 63)
                composer.startReplaceGroup(-1283224887)
                val state = buttonColors
                // Boolean or does not short-circuit, so both changed calls run and the composer
                // records both inputs on every pass.
                val stateChanged = composer.changed(state)
                val onDismiss = this.onDismiss
                val invalid = stateChanged or composer.changed(onDismiss)
                var cached = composer.rememberedValue()
                // Recreate the click callback only when its inputs changed
                if (invalid || cached === ComposerCompanion.EMPTY) {
                    cached = DismissCallback(state, onDismiss, 4)
                    composer.updateRememberedValue(cached)
                }
                @Suppress("UNCHECKED_CAST")
                val onClick = cached as () -> Unit
                composer.endReplaceGroup()
                StyledButtons.StyledLoadingButton(
                    buttonModifier, null, false, colors, dimensions,
                    null, null, 0L, 0L, null, text, false, onClick, composer, 6, 0, 3046
                )
            }
        }
        return Unit
    }
}
