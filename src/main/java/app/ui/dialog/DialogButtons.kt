/*
 * Lays out the dialog's two full-width action buttons, a primary confirm button and then a
 * secondary dismiss button, separated by a 16 dp tall spacer. Both click handlers receive the same
 * dialogState passed in by the caller, so confirm and dismiss act on one shared flag. Only the
 * confirm path also gets the cancelable flag.
 */
package app.ui.dialog

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.account.DismissCallback
import app.buttons.StyledButtonDefaults
import app.functions3.TripleArgAction
import app.scope.AlertDialogScope
import app.ui.common.StyledLoadingButton
import app.ui.util.getStringResource
import app.ui2.ComponentDefaults

/**
 * Holds only constructor values and keeps no state of its own. AnimatedDialog creates it anew on
 * each invocation.
 */
internal class DialogButtons(
    private val primaryRes: Int,
    private val onConfirm: () -> Unit,
    private val dialogState: MutableState<Boolean>,
    private val cancelable: Boolean,
    private val secondaryRes: Int,
    private val onDismiss: () -> Unit,
) : TripleArgAction<AlertDialogScope, Composer, Int, Unit> {
    override fun invoke(
        scope: AlertDialogScope,
        composer: Composer,
        changed: Int,
    ) {
        (@Composable {
        val buttons =
            StyledButtonDefaults.primaryColors(composer)

        // The same padding call is repeated for the secondary button, so both buttons get
        // identical insets.
        val buttonPadding =
            ComponentDefaults.createDefaultStyleWithPadding(0.0f, composer, 63)

        val text = getStringResource(primaryRes, composer)

        // ConfirmAction gets dialogState, onConfirm and cancelable together. How confirming
        // changes the shared flag is therefore decided there, not in this layout.
        StyledLoadingButton(
            modifier = Modifier.fillMaxWidth(),
            padding = buttonPadding,
            colors = buttons,
            text = text,
            onClick =
            ConfirmAction(
                dialogState = dialogState,
                onConfirm = onConfirm,
                cancelable = cancelable,
            ),
        )

        // Separates the primary button from the secondary one vertically by 16 dp.
        Spacer(modifier = Modifier.height(16.dp))

        val modifier =
            Modifier.fillMaxWidth()

        // Dismisses through DismissCallback, with the onDismiss the dialog itself uses and the
        // dialogState the confirm button changes.
        StyledLoadingButton(
            modifier = modifier,
            colors = StyledButtonDefaults.secondaryColors(composer),
            padding = ComponentDefaults.createDefaultStyleWithPadding(0.0f, composer, 63),
            text = getStringResource(secondaryRes, composer),
            onClick = DismissCallback(onDismiss, dialogState, 5),
        )
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
