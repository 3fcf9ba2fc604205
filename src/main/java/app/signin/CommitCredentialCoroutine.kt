/*
 * Finishes a Google sign-in from a returned intent. The intent is turned into a credential, and a
 * success is tagged with the google type. The outcome is published as a terminal sign-in state.
 */
package app.signin

import analytics.events.AppEvent
import android.content.Intent
import app.signin.model.SignInState
import og.d_2

suspend fun commitCredential(
    intent: Intent?,
    authViewModel: SignInViewModel,
): Unit =
    with(authViewModel) {
        d_2.a.a("commitFirebaseCredential(): intent - $intent")
        // A null intent returns before any state is emitted.
        if (intent == null) return
        val result =
            authViewModel.authenticationRepository.googleAuthenticator
                .changeGoogleToFirebaseCredential2(intent)
        if (result) {
            analytic.sendEvent(
                AppEvent.SIGN_IN_SUCCESSFULLY,
                SwitchLambda(5),
            )
        }
        authViewModel.stateFlow.emit(
            if (result) {
                SignInState.SUCCESSFUL_SIGN_IN
            } else {
                SignInState.FAILED_SIGN_IN
            },
        )
    }
