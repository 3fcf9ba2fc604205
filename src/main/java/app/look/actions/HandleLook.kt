package app.look.actions

import app.outfit3.ReadStatusViewModel
import app.outfit3.SetSecondOpinionAsReadAction
import fashion.ui.model.UserLookUiModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The look's second opinion marked read, as DispatchAction kind 5 launches it in the read-state
 * slice's scope (the trailing null is the decompiled continuation): SetSecondOpinionAsReadAction.
 */
@Suppress("UNUSED_PARAMETER")
fun HandleLook(viewModel: ReadStatusViewModel, look: UserLookUiModel, completion: Continuation<Unit>?): suspend CoroutineScope.() -> Unit =
    { SetSecondOpinionAsReadAction(viewModel, look)() }
