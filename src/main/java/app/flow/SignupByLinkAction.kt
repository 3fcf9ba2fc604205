/*
 * Starts link signup with the email stored earlier on the view model plus the given string. If no
 * email was stored, nothing happens.
 */
package app.flow

import app.session.SessionController
import logging.Logger
import kotlinx.coroutines.CoroutineScope

class SignupByLinkAction(
  private val step: LoginViewModel,
  private val viewModel: String,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    Logger.log("signupByLink()")
    step.email?.let {
      (step.authModule.session as SessionController).signupByLink(
        it,
        viewModel,
      )
    }
  }
}
