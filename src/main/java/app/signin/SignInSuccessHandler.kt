/*
 * Completes a Facebook login by passing the login result's access token to facebookAuthHelper. A
 * true result sets stateFlow to SUCCESSFUL_SIGN_IN, and false sets it to FAILED_SIGN_IN.
 */
package app.signin

import analytics.events.AppEvent
import logging.Logger
import app.signin.model.SignInState

class SignInSuccessHandler(
    private val viewModel: SignInViewModel,
    private val loginResult: gd.C_2,
) {
    suspend operator fun invoke() {
        Logger.d("FacebookCallback: onSuccess()")

        // An exception thrown here is not caught, so neither state is emitted.
        val result = viewModel.authenticationRepository.facebookAuthHelper.authenticateWithFacebook(loginResult.accessToken.token)

        if (result) {
            Logger.d("FacebookCallback: onSuccess() - complete")

            // The success event is tracked before the state changes.
            viewModel.analytic.track(
                event = AppEvent.SIGN_IN_SUCCESSFULLY,
            ) { }

            viewModel.stateFlow.emit(SignInState.SUCCESSFUL_SIGN_IN)
        } else {
            Logger.d("FacebookCallback: onSuccess() - user is null")
            viewModel.stateFlow.emit(SignInState.FAILED_SIGN_IN)
        }
    }
}
