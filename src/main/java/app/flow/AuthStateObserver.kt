/*
 * Logs every new CloudHandler state and forwards two of them to authInteractor: Email becomes
 * REQUEST_NAME and Sent becomes EMAIL_SENT. All other states are ignored.
 */
package app.flow

import app.auth.AuthState
import app.auth.state.CloudHandler
import logging.Logger

class AuthStateObserver(
  private val viewModel: LoginViewModel,
) : suspend (CloudHandler) -> Unit {

  override suspend fun invoke(b: CloudHandler) {
    Logger.log("authenticationByLinkUIState, new state - $b")
    when (b) {
      is CloudHandler.Email -> {
        viewModel.authInteractor.emit(AuthState.REQUEST_NAME)
      }

      is CloudHandler.Sent -> {
        viewModel.authInteractor.emit(AuthState.EMAIL_SENT)
      }

      else -> Unit
    }
  }
}
