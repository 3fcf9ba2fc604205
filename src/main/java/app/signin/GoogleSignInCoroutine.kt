/*
 * Starts Google sign-in: it records the attempt with the google type tag, marks sign-in active,
 * and hands the launcher to the Google authenticator. No terminal state is emitted here;
 * commitCredential emits it from the resulting intent.
 */
package app.signin

import analytics.events.AppEvent
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.ActivityResultLauncher
import app.signin.model.SignInState

suspend fun googleSignIn(
    authViewModel: SignInViewModel,
    googleLauncherLauncher: ActivityResultLauncher<IntentSenderRequest>,
) {
    authViewModel.analytic.sendEvent(AppEvent.TRY_TO_SIGN_IN, SwitchLambda(4))
    authViewModel.stateFlow.emit(SignInState.ACTIVE_SIGN_IN)
    authViewModel.authenticationRepository.googleAuthenticator
        .authenticate3(googleLauncherLauncher)
}
