/*
 * Reports a Facebook sign-in error: it logs the exception, then sets stateFlow to FAILED_SIGN_IN
 * so observers of the view model's state see the failure.
 */
package app.signin

import logging.Logger
import app.signin.model.SignInState
import com.facebook.FacebookException

class SignInErrorHandler(
    private val exception: FacebookException,
    private val viewModel: SignInViewModel,
) {
    suspend operator fun invoke() {
        Logger.d("FacebookCallback: onError() - $exception")
        viewModel.stateFlow.emit(SignInState.FAILED_SIGN_IN)
    }
}
