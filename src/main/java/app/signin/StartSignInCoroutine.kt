/*
 * Runs Apple sign-in in one call. It finds an Activity for the context, marks sign-in active,
 * records the attempt and awaits the authenticator's boolean. It then publishes SUCCESSFUL_SIGN_IN
 * or FAILED_SIGN_IN, sending a success event only on success.
 */
package app.signin

import analytics.events.AppEvent
import android.content.Context
import app.signin.model.SignInState
import og.d_2
import app.ui.compose3.BoundaryFinder

suspend fun startSignIn(
    context: Context,
    authViewModel: SignInViewModel,
) {
    val activity = BoundaryFinder.findActivity(context)
    // Without an Activity nothing is emitted, so the state stays as it was.
    if (activity == null) {
        d_2.a.c("Cannot find activity for starting")
        return
    }
    authViewModel.stateFlow.emit(SignInState.ACTIVE_SIGN_IN)
    authViewModel.analytic.sendEvent(AppEvent.TRY_TO_SIGN_IN, SwitchLambda(1))
    val success =
        authViewModel.authenticationRepository.appleAuthenticator
            .authenticate2(activity)
    // A failed or cancelled authentication ends in FAILED_SIGN_IN, as Facebook's does.
    if (success) {
        authViewModel.analytic.sendEvent(AppEvent.SIGN_IN_SUCCESSFULLY, SwitchLambda(2))
        authViewModel.stateFlow.emit(SignInState.SUCCESSFUL_SIGN_IN)
    } else authViewModel.stateFlow.emit(SignInState.FAILED_SIGN_IN)
}
