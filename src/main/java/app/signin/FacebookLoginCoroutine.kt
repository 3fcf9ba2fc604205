/*
 * Starts Facebook login: it records the attempt with the facebook type tag, marks sign-in active,
 * then launches the request for the email and public_profile permissions.
 */
package app.signin

import analytics.events.AppEvent
import androidx.activity.compose.ManagedActivityResultLauncher
import app.signin.model.SignInState

suspend fun facebookLogin(
    authViewModel: SignInViewModel,
    loginManager: ManagedActivityResultLauncher<Collection<String>, *>,
) {
    authViewModel.analytic.sendEvent(AppEvent.TRY_TO_SIGN_IN, SwitchLambda(3))
    authViewModel.stateFlow.emit(SignInState.ACTIVE_SIGN_IN)
    val permissions = listOf("email", "public_profile")
    loginManager.launch(
        permissions,
    )
}
