/*
 * Renders a confirmation dialog for a UiState in two layers, selected by kind. Kind 1, and any
 * value above 2, builds the outer animatedDialog on an AnimatedScope. It remembers a
 * ConfirmClickLambda as the dialog's click action and passes a new AlertDialogLambda of kind 0 or
 * 2 as the remembered body block. Kinds 0 and 2 then draw that body inside an AlertDialogScope:
 * state content with header and footer blocks bound to onDismiss, a spacer, and a
 * StyledLoadingButton whose click is another remembered ConfirmClickLambda. The two pairs differ
 * only in block keys, style fields and ConfirmClickLambda kinds.
 */
package app.account

import app.animation.AnimatedScope
import app.ui.controls.StyledButtons as ButtonComponents
import app.composable.ComposableBlocks
import app.dispatch2.UiHelpers as CommonUi
import app.dispatch2.animatedDialog
import app.error.UiState
import app.functions3.TripleArgAction
import app.layout.AlertDialogScope
import app.layout.Spacers
import app.resources.Strings
import runtime.ComposerCompanion as RememberSlots
import androidx.compose.runtime.Composer as RuntimeComposer
import app.account.StateConditionalCallback as ConfirmClickLambda
import app.ui.BaseModifier
import app.ui2.ComponentDefaults
import app.analytics.flush.AppUtils

/**
 * All four fields are handed unchanged to the nested body instance, so a wrapper and its body see
 * the same state and callbacks; kind picks one branch of invoke, and any value other than 0, 1 or
 * 2 runs the else branch.
 */
class AlertDialogLambda(
    @JvmField val state: UiState,
    @JvmField val onConfirm: () -> Unit,
    @JvmField val onDismiss: () -> Unit,
    @JvmField val kind: Int
) : TripleArgAction<Any?, Any?, Any?, Any?> {
    /**
     * o1 is the scope receiver, o2 the composer and o3 the changed bit mask; each branch casts
     * them and throws ClassCastException when the caller passes other types.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        when (this.kind) {
            0 -> {
                o1 as AlertDialogScope
                val composer = o2 as RuntimeComposer
                val changed = (o3 as Number).toInt()
                // The receiver is not read, so only bits 0 and 4 decide: for changed = 16, 16 and
                // 0x11 = 16, so the body is skipped while the composer allows it; for changed = 17
                // the result is 17 and everything below is recomposed.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = BaseModifier.INSTANCE
                    val contentModifier = androidx.compose.foundation.layout.c_2.d(modifier, 54f)
                    // Header and footer both close over onDismiss, and the fixed integer keys tie
                    // each remembered block to this call site across recompositions.
                    val header = ComposableBlocks.rememberBlock(-918241006, HeaderActionLambda(0, onDismiss), composer)
                    val headerTitle = QuadLambdaHolderA.styleC
                    val headerText = QuadLambdaHolderA.styleD
                    val footer = ComposableBlocks.rememberBlock(-1747169713, FooterActionLambda(0, onDismiss), composer)
                    AppUtils.stateContent(state, contentModifier, header, headerTitle, headerText, footer, composer, 224688, 0)
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, 16f))
                    // This value gets its own replace group so its slots stay apart from the
                    // remember group that follows.
                    composer.startReplaceGroup(-1474761375)
                    val current = android.support.v4.media.session.a_2.Q(0L, composer, 31)
                    composer.endReplaceGroup()
                    val annotatedString = ComponentDefaults.createDefaultStyleWithPadding(0.0f, composer, 63)
                    val title: String = Strings.stringResource(2131820892, composer)
                    val buttonModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    composer.startReplaceGroup(-1756529173)
                    // The click action is remembered and rebuilt only when the state or callback changes
                    val invalid = composer.changed(state) or composer.changed(onConfirm)
                    // On the first composition the slot holds the EMPTY sentinel, which forces
                    // creation even though neither input has a recorded previous value.
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === RememberSlots.EMPTY) {
                        // The body of kind 0 uses ConfirmClickLambda kind 1, while its wrapper of
                        // kind 1 uses kind 0, so button and dialog get separate click objects.
                        remembered = ConfirmClickLambda(state, onConfirm, 1)
                        composer.updateRememberedValue(remembered)
                    }
                    // The cast fails if the slot holds anything but a no-argument function, which
                    // stays true only while the group keys and slot order above are unchanged.
                    val onClick = remembered as Function0<*>
                    composer.endReplaceGroup()

                    // The label comes from a string resource read through the composer, and the
                    // click runs the remembered action built above.
                    ButtonComponents.StyledLoadingButton(
                        buttonModifier, null, false, current, annotatedString, null, null, 0L, 0L, null,
                        title, false, onClick, composer, 6, 0, 3046
                    )
                }
                return Unit
            }

            1 -> {
                o1 as AnimatedScope
                // The wrapper branches never check changed and never skip; they redo this work
                // every time they are invoked.
                val composer = o2 as RuntimeComposer
                (o3 as Number).toInt()
                composer.startReplaceGroup(963079244)
                // Both composer.changed calls must run on every pass because each one records the
                // value it compares; Kotlin's Boolean or does not short-circuit, so a change in
                // state still lets onConfirm be recorded.
                val invalid = composer.changed(state) or composer.changed(onConfirm)
                var remembered = composer.rememberedValue()
                if (invalid || remembered === RememberSlots.EMPTY) {
                    remembered = ConfirmClickLambda(state, onConfirm, 0)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<*>
                composer.endReplaceGroup()
                // The body block wraps a new AlertDialogLambda of kind 0 that shares all four
                // fields, so this wrapper always draws body kind 0 with QuadLambdaHolderA styles A
                // and B.
                CommonUi.animatedDialog(
                    null, 0L, 0L, null, false, false, onClick,
                    QuadLambdaHolderA.styleA, QuadLambdaHolderA.styleB,
                    ComposableBlocks.rememberBlock(-761939960, AlertDialogLambda(state, onConfirm, onDismiss, 0), composer),
                    composer, 918552576, 63
                )
                return Unit
            }

            // Same layout as kind 0, but with QuadLambdaHolderB styles G and H, header and footer
            // kind 1, and ConfirmClickLambda kind 3.
            2 -> {
                o1 as AlertDialogScope
                val composer = o2 as RuntimeComposer
                val changed = (o3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = BaseModifier.INSTANCE
                    val contentModifier = androidx.compose.foundation.layout.c_2.d(modifier, 54f)
                    val header = ComposableBlocks.rememberBlock(1270704946, HeaderActionLambda(1, onDismiss), composer)
                    val headerTitle = QuadLambdaHolderB.styleG
                    val headerText = QuadLambdaHolderB.styleH
                    val footer = ComposableBlocks.rememberBlock(523840495, FooterActionLambda(1, onDismiss), composer)
                    AppUtils.stateContent(state, contentModifier, header, headerTitle, headerText, footer, composer, 224688, 0)
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, 16f))
                    composer.startReplaceGroup(-1474761375)
                    val current = android.support.v4.media.session.a_2.Q(0L, composer, 31)
                    composer.endReplaceGroup()
                    val annotatedString = ComponentDefaults.createDefaultStyleWithPadding(0.0f, composer, 63)
                    val title: String = Strings.stringResource(2131820892, composer)
                    val buttonModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    composer.startReplaceGroup(1912854548)
                    val invalid = composer.changed(state) or composer.changed(onConfirm)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === RememberSlots.EMPTY) {
                        remembered = ConfirmClickLambda(state, onConfirm, 3)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.endReplaceGroup()

                    ButtonComponents.StyledLoadingButton(
                        buttonModifier, null, false, current, annotatedString, null, null, 0L, 0L, null,
                        title, false, onClick, composer, 6, 0, 3046
                    )
                }
                return Unit
            }

            else -> {
                // Reached for kind 3 and every other value not matched above; it draws body kind 2
                // and uses ConfirmClickLambda kind 2 with QuadLambdaHolderB styles E and F.
                o1 as AnimatedScope
                val composer = o2 as RuntimeComposer
                (o3 as Number).toInt()
                composer.startReplaceGroup(202523701)
                val invalid = composer.changed(state) or composer.changed(onConfirm)
                var remembered = composer.rememberedValue()
                if (invalid || remembered === RememberSlots.EMPTY) {
                    remembered = ConfirmClickLambda(state, onConfirm, 2)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<*>
                composer.endReplaceGroup()
                CommonUi.animatedDialog(
                    null, 0L, 0L, null, false, false, onClick,
                    QuadLambdaHolderB.styleE, QuadLambdaHolderB.styleF,
                    ComposableBlocks.rememberBlock(692101928, AlertDialogLambda(state, onConfirm, onDismiss, 2), composer),
                    composer, 918552576, 63
                )
                return Unit
            }
        }
    }
}
