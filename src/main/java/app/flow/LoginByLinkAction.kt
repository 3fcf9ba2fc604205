/*
 * Stores the given address as the view model's email, then starts link login with it through the
 * session, which must be a SessionController.
 */
package app.flow

import app.session.SessionController
import logging.Logger
import kotlinx.coroutines.CoroutineScope

class LoginByLinkAction(
  private val step: LoginViewModel,
  private val viewModel: String,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    Logger.log("loginByLink()")
    step.email = viewModel
    (step.authModule.session as SessionController).loginByLink(viewModel)
  }
}
