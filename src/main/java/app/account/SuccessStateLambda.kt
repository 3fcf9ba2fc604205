/*
 * Renders the account screen for a SuccessUiState. It reads AccountInfo from the state's data and
 * remembers two ValueSetterLambda actions bound to firstDialogState and secondDialogState. It
 * hands these, with its other fields, to AccountScreen.AccountContent. The receiver is read, so
 * its change bits feed the skip check.
 */
package app.account

import runtime.ComposerUtils as ComposerSteps
import app.error.SuccessUiState
import app.functions3.TripleArgAction
import app.lists.ListScrollState
import app.profile.AccountInfo
import app.routing.ScreenRouter
import runtime.MutableValue
import runtime.ComposerCompanion as RememberSlots
import androidx.compose.runtime.Composer as RuntimeComposer
import app.screens.AccountScreen
import app.subscription.ValueSetterLambda

class SuccessStateLambda(
    @JvmField val itemPredicate: ListScrollState,
    @JvmField val key: MutableValue,
    @JvmField val transitionHost: ScreenRouter,
    @JvmField val transitionScope: () -> Unit,
    @JvmField val onDismiss: () -> Unit,
    @JvmField val onDeleteClick: () -> Unit,
    @JvmField val onPostBack: () -> Unit,
    @JvmField val firstDialogState: MutableValue,
    @JvmField val secondDialogState: MutableValue,
) : TripleArgAction<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val successState = p1 as SuccessUiState
        val composer = p2 as RuntimeComposer
        val changed = (p3 as Number).toInt()
        // When the caller leaves bits 1 and 2 clear they are filled from composer.changed: 18 for
        // an unchanged state, which may skip, and 20 for a changed one, which redraws.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(successState)) 4 else 2) else changed
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // data must be an AccountInfo, otherwise the cast throws.
            val account = successState.data as AccountInfo
            composer.startReplaceGroup(-1503116109)
            var firstValue = composer.rememberedValue()
            val empty = RememberSlots.EMPTY
            // Each action is created only when its slot holds the EMPTY sentinel, with no
            // comparison of inputs, so the same instance is kept for as long as this group stays
            // in the composition.
            if (firstValue === empty) {
                firstValue = ValueSetterLambda(firstDialogState, 4)
                composer.updateRememberedValue(firstValue)
            }
            val firstAction = firstValue as Function0<*>
            // The second value is read with its own key inside the same replace group; the two
            // reads must stay in this order because slots are matched by position.
            var secondValue = ComposerSteps.nextGroupValue(composer, false, -1503113575)
            if (secondValue === empty) {
                secondValue = ValueSetterLambda(secondDialogState, 5)
                composer.updateRememberedValue(secondValue)
            }
            val secondAction = secondValue as Function0<*>
            composer.endReplaceGroup()
            // Both remembered actions sit between transitionScope and onDismiss in the argument
            // list, matching the order AccountContent expects.
            AccountScreen.AccountContent(
                itemPredicate, account, key, transitionHost, transitionScope, firstAction, secondAction,
                onDismiss, onDeleteClick, onPostBack, composer, 1769472
            )
        }
        return Unit
    }
}
