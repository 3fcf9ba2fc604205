// The sign-in sheet's names under their compiled names, as UiUtils.PhotoSourceBottomSheetLayout (the sheet layout
// that the generation screen lays itself in) and UiUtils.PhotoSourceOptions (the sheet's provider buttons) call them.
// C_2 is the sign-in view model (DI id 1; the graph's key "N7.C"); each [viewModel] is the layout's provider of it.
@file:Suppress("UNCHECKED_CAST")

package N7

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.signin.ActivityResultHandler
import app.signin.DisposableEffectHandler
import app.signin.SignInViewModel
import app.signin.model.SheetEvent
import app.signin.model.SignInState
import app.ui4.UiUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import runtime.ComposerUtils

typealias C_2 = SignInViewModel

private fun signIn(viewModel: Function0<*>): SignInViewModel = viewModel.invoke() as SignInViewModel

/** The Google One Tap launcher's result handler (kind 1: its credential goes to the sign-in when the result is OK). */
fun a_2(kind: Int, viewModel: Function0<*>): (h.a_2) -> Unit = ActivityResultHandler(kind) { signIn(viewModel) }

/** The Facebook login's callback, registered on [loginManager] over [callbackManager] while the layout is shown. */
fun b_2(loginManager: gd.A_2, callbackManager: Jc.n_2, viewModel: Function0<*>, kind: Int) =
    DisposableEffectHandler(kind, loginManager, callbackManager) { signIn(viewModel) }

/**
 * Keyed on the sheet's target value: a sheet that the user closes (its target hidden while it still shows) before a
 * sign-in succeeded ends the sign-in as failed, so that the action waiting for it (authAndExecute) goes on.
 */
@OptIn(ExperimentalMaterialApi::class)
fun n_2(sheetState: ModalBottomSheetState, completion: Continuation<*>?, viewModel: Function0<*>): suspend CoroutineScope.() -> Unit = {
    val closing = sheetState.targetValue == ModalBottomSheetValue.Hidden && sheetState.currentValue != ModalBottomSheetValue.Hidden
    val state = signIn(viewModel).stateFlow
    if (closing && state.value != SignInState.SUCCESSFUL_SIGN_IN) {
        state.value = SignInState.FAILED_SIGN_IN
    }
}

/** Keyed on the sign-in state: once the sign-in succeeded the sheet hides. */
@OptIn(ExperimentalMaterialApi::class)
fun o_2(sheetState: ModalBottomSheetState, state: State<*>, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    if (state.value == SignInState.SUCCESSFUL_SIGN_IN && sheetState.isVisible) {
        sheetState.hide()
    }
}

/** The sign-in's events while the layout is shown: show or hide the sheet. */
@OptIn(ExperimentalMaterialApi::class)
fun q_2(sheetState: ModalBottomSheetState, completion: Continuation<*>?, viewModel: Function0<*>): suspend CoroutineScope.() -> Unit = {
    signIn(viewModel).events.collect { event ->
        when (event) {
            SheetEvent.Show -> sheetState.show()
            SheetEvent.Hide -> sheetState.hide()
        }
    }
}

/** Kind 0: the back button while the sheet shows hides it. */
@OptIn(ExperimentalMaterialApi::class)
class l(val kind: Int, val sheetState: ModalBottomSheetState, val scope: CoroutineScope) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> scope.launch { sheetState.hide() }
            else -> throw IllegalStateException("no callback of kind $kind")
        }
    }
}

/** Restart lambda of UiUtils.PhotoSourceBottomSheetLayout ([kind] 1). */
@OptIn(ExperimentalMaterialApi::class)
class e_2(
    val modifier: Modifier?, val sheetState: ModalBottomSheetState, val viewModel: Function0<*>, val sheetShape: Any?,
    val sheetBackgroundColor: Long, val onDismiss: Function0<*>, val content: Any?, val changed: Int, val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        UiUtils.PhotoSourceBottomSheetLayout(
            modifier, sheetState, viewModel, sheetShape as X0.P_2?, sheetBackgroundColor, onDismiss, content as M0.b_2,
            composer, ComposerUtils.updateChangedFlags(changed or 1),
        )
    }
}

/** Restart lambda of UiUtils.PhotoSourceOptions. */
class m_2(
    val modifier: Modifier, val onPrimaryClick: Function0<*>, val onSecondaryClick: Function0<*>,
    val onTertiaryClick: Function0<*>, val onLastClick: Function0<*>, val changed: Int, val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        UiUtils.PhotoSourceOptions(
            modifier, onPrimaryClick, onSecondaryClick, onTertiaryClick, onLastClick, composer,
            ComposerUtils.updateChangedFlags(changed or 1), defaults,
        )
    }
}
