/*
 * Gates an action behind sign-in. A user who is not anonymous gets true at once. Otherwise the
 * sign-in screen is requested, and the coroutine waits for the first success or failure state and
 * passes that result to the callback. Both paths end by cancelling the given scope.
 */
package app.signin

import kotlinx.coroutines.flow.map
import app.signin.model.SignInEvent
import app.signin.model.SignInState
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import og.d_2

suspend fun authAndExecute(
    scope: CoroutineScope,
    authViewModel: SignInViewModel,
    viewModel: ((Boolean) -> Unit)?,
    callCoroutine: Boolean,
) {
    d_2.a.a(
        "authAndExecute(): isAnonymous - ${authViewModel.authenticationRepository.isAnonymous()}",
    )

    if (!authViewModel.authenticationRepository.isAnonymous()) {
        viewModel?.invoke(true)
        scope.cancel()
        return
    }

    authViewModel.stateFlow.emit(SignInState.IDLE)
    authViewModel.eventFlow.emit(SignInEvent.SHOW_SIGN_IN)

    // Suspends until the sign-in flow reports its result.
    val state = authViewModel.state
    val transformed = state.filter { it == SignInState.SUCCESSFUL_SIGN_IN || it == SignInState.FAILED_SIGN_IN }
    val mapped = transformed.map { it == SignInState.SUCCESSFUL_SIGN_IN }
    // first() stops at the earliest terminal state, so FAILED_SIGN_IN followed later by
    // SUCCESSFUL_SIGN_IN still yields false.
    val token = mapped.first() as Boolean

    // When callCoroutine is false the result is still awaited but never delivered.
    if (callCoroutine) {
        viewModel?.invoke(token)
    }

    scope.cancel()
}
