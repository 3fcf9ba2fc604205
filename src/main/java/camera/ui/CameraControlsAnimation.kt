/*
 * Renders one composable body through i, which sets up a single layout node, fills it with one of
 * two groups of children chosen by showPermissionRequest, and then closes the node. When the flag
 * is true, it shows a message, an element built with 12f and a button that runs a ContextLauncher
 * around onRequestPermission and context. Otherwise it shows torch and switch toggle buttons,
 * content driven by selectedState.value and a settings button backed by a ContextLauncher around
 * onOpenSettings. Each click action is kept in a remembered slot and rebuilt only when its inputs
 * change, so recomposition reuses the same lambda.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package camera.ui

import E0.c0_2
import E0.o_2

import android.content.Context

import buttons.ActionButton
import click.ClickHandler
import controls.ToggleIconButton
import launch.ContextLauncher
import selection.SelectionContent
import theme.AppColors
import theme.AppDimens
import theme.AppTypography
import theme.DefaultAppColors
import app.theme2.LocalAppColors
import theme.LocalAppDimens
import theme.LocalAppTypography
import transition.TransitionSpec

/**
 * Row content that shows either the permission prompt or the camera controls.
 */
class CameraControlsAnimation(
    val onRequestPermission: () -> Unit,
    val context: Context?,
    val isTorchEnabled: Boolean,
    val onTorchClick: () -> Unit,
    val onCameraSwitchClick: () -> Unit,
    val selectedState: c0_2<Any?>,
    val onOpenSettings: () -> Unit,
    val onCaptureClick: () -> Unit,
    val onZoomChanged: () -> Unit,
) : sf.d_2 {

    /**
     * The untyped arguments are cast to a Boolean flag and the composer, and a non-Boolean flag
     * throws ClassCastException.
     */
    override fun i(scope: Any?, showPermissionRequest: Any?, composerArg: Any?, changed: Any?): Any? {
        val showRequest = showPermissionRequest as Boolean
        val composer = composerArg as o_2
        val alignment = Q0.b_2.X
        val modifier = Q0.l.a
        val measurePolicy = o0.l0_2.b(o0.l.a, alignment, composer, 48)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = Q0.a_2.d(composer, modifier)
        val constructor = p1.j_2.b
        // A new node is built from constructor only while composer is inserting; otherwise the
        // existing node is reused, and the endNode call at the end must pair with this start.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        E0.d_2.T(composer, measurePolicy, p1.j_2.f)
        E0.d_2.T(composer, localMap, p1.j_2.e)
        val setCompositeKeyHash = p1.j_2.g
        // The key hash is written on first insert, or when the remembered value differs from it,
        // so unchanged recompositions skip the call.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            S.C_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        E0.d_2.T(composer, materialized, p1.j_2.d)
        val rowScope = o0.o0_2.a
        val empty = E0.k_2.a
        val context = this.context
        // Each branch runs in its own replace group with a fixed key, so flipping showRequest
        // swaps the whole group instead of matching slots across the branches.
        if (showRequest) {
            composer.startReplaceGroup(1025874371)
            val textModifier = rowScope.b(modifier, 1.0f, true)
            val message = app.ui.util.C_2.F(2131820641, composer)
            val style = (composer.consume(LocalAppTypography) as AppTypography).body
            // The cast throws ClassCastException unless the local holds a DefaultAppColors, while
            // the text color itself is read from DefaultAppColors directly.
            composer.consume(LocalAppColors) as AppColors as DefaultAppColors
            B0.K3_2.b(
                message, textModifier, DefaultAppColors.textColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, style, composer, 0, 0, 65528,
            )
            o0.e_2.b(composer, androidx.compose.foundation.layout.c_2.l(modifier, 12f))
            val buttonText = app.ui.util.C_2.F(2131820640, composer)
            composer.startReplaceGroup(1557127958)
            val onRequest = onRequestPermission
            // Both the callback and context are checked because ContextLauncher captures both, and
            // a new action is built and stored if either changed or the slot still holds the empty
            // marker.
            val requestChanged = composer.changed(onRequest) or composer.changedInstance(context)
            var requestAction = composer.rememberedValue()
            if (requestChanged || requestAction == empty) {
                requestAction = ContextLauncher(onRequest, context, 2)
                composer.updateRememberedValue(requestAction)
            }
            composer.endReplaceGroup()
            ActionButton(null, buttonText, 0L, 0L, requestAction as () -> Unit, composer, 0, 13)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1026544064)
            val dimensLocal = LocalAppDimens
            composer.consume(dimensLocal) as AppDimens
            composer.startReplaceGroup(1557138101)
            val torchClick = onTorchClick
            // Only the callback is checked here because ClickHandler captures just torchClick, and
            // the switch action below follows the same rule.
            val torchChanged = composer.changed(torchClick)
            var torchAction = composer.rememberedValue()
            if (torchChanged || torchAction == empty) {
                torchAction = ClickHandler(8, torchClick)
                composer.updateRememberedValue(torchAction)
            }
            composer.endReplaceGroup()
            // The same isTorchEnabled flag is passed to both the torch button and the switch
            // button.
            val enabled = isTorchEnabled
            ToggleIconButton(null, 2131230897, enabled, torchAction as () -> Unit, composer, 0)
            o0.e_2.b(composer, androidx.compose.foundation.layout.c_2.l(modifier, 16f))
            composer.consume(dimensLocal) as AppDimens
            composer.startReplaceGroup(1557147092)
            val switchClick = onCameraSwitchClick
            val switchChanged = composer.changed(switchClick)
            var switchAction = composer.rememberedValue()
            if (switchChanged || switchAction == empty) {
                switchAction = ClickHandler(9, switchClick)
                composer.updateRememberedValue(switchAction)
            }
            composer.endReplaceGroup()
            ToggleIconButton(null, 2131230895, enabled, switchAction as () -> Unit, composer, 0)
            o0.e_2.b(composer, rowScope.b(modifier, 1.0f, true))
            val selected = selectedState.value
            composer.startReplaceGroup(1557155333)
            var transitionSpec = composer.rememberedValue()
            // The spec has no keys, so it is built once, while the slot holds the empty marker,
            // and reused on every later recomposition.
            if (transitionSpec == empty) {
                transitionSpec = TransitionSpec(10)
                composer.updateRememberedValue(transitionSpec)
            }
            composer.endReplaceGroup()
            // The current selected value, the remembered spec and the label "selectable button" go
            // in together with content wrapping SelectionContent over the capture and zoom
            // callbacks and context.
            I.g_2.c(
                selected, null, transitionSpec as (Any?) -> Any?, null, "selectable button", null,
                M0.c_2.c(-1835832030, SelectionContent(onCaptureClick, context, onZoomChanged, 2), composer),
                composer, 1597824, 42,
            )
            val settingsText = app.ui.util.C_2.F(2131820642, composer)
            composer.startReplaceGroup(1557206570)
            val onSettings = onOpenSettings
            // This uses the same keying as the permission action, so the ContextLauncher is
            // rebuilt when onSettings or context changes.
            val settingsChanged = composer.changed(onSettings) or composer.changedInstance(context)
            var settingsAction = composer.rememberedValue()
            if (settingsChanged || settingsAction == empty) {
                settingsAction = ContextLauncher(onSettings, context, 3)
                composer.updateRememberedValue(settingsAction)
            }
            composer.endReplaceGroup()
            ActionButton(null, settingsText, 0L, 0L, settingsAction as () -> Unit, composer, 0, 13)
            composer.endReplaceGroup()
        }
        // This closes the node opened by startReusableNode, and every replace group opened in
        // either branch has already ended here, which keeps the groups balanced.
        composer.endNode()
        return Unit
    }
}
