/*
 * Composes the content for a loaded trend state: an outer container whose children are a trend
 * card built from the state's PickerState data and an inner white panel holding a styled loading
 * button wired to onDismiss. The call skips everything when the flags mark the state unchanged and
 * the composer is skipping. Both containers are emitted by hand in the same order: start a
 * reusable node, create or reuse it, apply measure policy, locals, key hash and modifier, emit
 * children, then end the node.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.screen

import E0.k_2
import E0.n0_2
import E0.o_2
import X0.J_2
import androidx.compose.ui.Modifier as FillElement
import app.picker.PickerState
import app.ui.controls.StyledButtons
import app.ui.screen.trendCard
import app.ui2.ComponentDefaults
import app.ui.screens.ActionDispatcher as LayoutOffset
import app.error.SuccessUiState
import app.buttons.StyledButtonDefaults
import app.ui.theme.ColorMap
import app.theme2.ColorTokens
import n1.H_2
import o0.q_2
import o0.x0_2
import q0.y_2

class TrendHeaderContent(
    @JvmField val model: ScreenLayoutState,
    @JvmField val width: Float,
    @JvmField val textStyle: y_2,
    @JvmField val label: String,
    @JvmField val onClick: () -> Unit,
    @JvmField val onDismiss: () -> Unit,
) : sf.c_2 {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any {
        val state = o as SuccessUiState
        val composer = o1 as o_2
        val changed = (o2 as Number).toInt()
        // Bits 2 and 4 are filled in only when the caller left both unset: 4 if the composer sees
        // state as changed, otherwise 2. For example, changed = 16 with an unchanged state gives
        // dirty = 18.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(state)) 4 else 2) else changed
        // skips when the inputs are unchanged
        if ((dirty and 0x13) == 18 && composer.skipping) {
            // dirty = 18 passes the 0x13 mask test and skips; dirty = 20, from a changed state,
            // leaves 16 after masking and recomposes.
            composer.skipToGroupEnd()
        } else {
            val modifier = Q0.l.a
            val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
            val topStart = Q0.b_2.a

            // outer box node
            val outerPolicy: H_2 = q_2.e(topStart, false)
            val outerKeyHash = composer.compoundKeyHash
            val outerLocals: n0_2 = composer.currentCompositionLocalMap
            val outerModifier = Q0.a_2.d(composer, fillMaxSize)
            val nodeFactory = p1.j_2.b
            // Each startReusableNode here is matched by one of the two endNode calls at the end,
            // with the inner node closed first.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = p1.j_2.f
            E0.d_2.T(composer, outerPolicy, setMeasurePolicy)
            val setLocals = p1.j_2.e
            E0.d_2.T(composer, outerLocals, setLocals)
            val setKeyHash = p1.j_2.g
            // Writes the key hash only for a newly inserted node or when the remembered value
            // differs from the current hash.
            if (composer.inserting || composer.rememberedValue() != outerKeyHash) {
                S.C_2.u(outerKeyHash, composer, outerKeyHash, setKeyHash)
            }
            val setModifier = p1.j_2.d
            E0.d_2.T(composer, outerModifier, setModifier)
            val boxScope = androidx.compose.foundation.layout.b_2.a

            // remembered offset lambda, recreated when the model changes
            composer.startReplaceGroup(1588527303)
            val modelChanged = composer.changedInstance(model)
            var offsetBlock = composer.rememberedValue()
            // Builds LayoutOffset(model, 15) when model is a different instance or the slot holds
            // k_2.a, and stores it so later recompositions reuse the same lambda.
            if (modelChanged || offsetBlock == k_2.a) {
                offsetBlock = LayoutOffset(model, 15)
                composer.updateRememberedValue(offsetBlock)
            }
            val offset = offsetBlock as Function1<*, *>
            composer.endReplaceGroup()
            val offsetModifier = androidx.compose.foundation.layout.a_2.f(modifier, offset)
            // The cast throws ClassCastException if state.data is not a PickerState.
            val item = state.data as PickerState
            trendCard(offsetModifier, width, 96, textStyle, label, item, onClick, composer, 432)

            val fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
            // read for its composition side effect
            composer.consume(ColorMap.colorTokens)
            val background = androidx.compose.foundation.a_2.b(fillWidth, ColorTokens.colorWhite, J_2.a_3)
            val innerBoxModifier = boxScope.a(x0_2.a(background, o0.d_2.e(composer).e), Q0.b_2.v)

            // inner box node holding the dismiss button
            val innerPolicy: H_2 = q_2.e(topStart, false)
            val innerKeyHash = composer.compoundKeyHash
            val innerLocals: n0_2 = composer.currentCompositionLocalMap
            val innerModifier = Q0.a_2.d(composer, innerBoxModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            E0.d_2.T(composer, innerPolicy, setMeasurePolicy)
            E0.d_2.T(composer, innerLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                S.C_2.u(innerKeyHash, composer, innerKeyHash, setKeyHash)
            }
            E0.d_2.T(composer, innerModifier, setModifier)
            // The button's text comes from a string resource, and its click runs onDismiss.
            StyledButtons.StyledLoadingButton(
                androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 8f),
                    54f,
                ),
                null, false, StyledButtonDefaults.primaryColors(composer), ComponentDefaults.createDefaultStyleWithPadding(0.0f, composer, 63),
                null, null, 0L, 0L, null,
                app.ui.util.C_2.F(2131820931, composer), false, onDismiss, composer, 6, 0, 3046,
            )
            o0.e_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, 16f))
            // The first endNode closes the inner node and the second closes the outer one;
            // dropping either would leave a node open.
            composer.endNode()
            composer.endNode()
        }
        return Unit
    }
}
