/*
 * Moves the login flow to a given AuthState. It resets the session's loading state to IDLE, emits
 * the target to authInteractor, then logs one analytics event.
 */
package app.flow

import analytics.events.AnalyticsEvent
import analytics.events.UiEvent
import app.auth.AuthState
import state.LoadState as LoadingState
import app.session.SessionController
import kotlinx.coroutines.CoroutineScope

class AuthStateSynchronizer(
  private val step: LoginViewModel,
  private val viewModel: AuthState,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val model = step
    val target = viewModel
    (model.authModule.session as SessionController).loadingState.emit(LoadingState.IDLE)
    model.authInteractor.emit(target)
    // The choice depends on AuthState declaration order: ordinals 0, 1 and 2 map to the three
    // events. A further constant would throw only after the state was emitted.
    val analyticsEvent = when (target.ordinal) {
      0 -> {
        UiEvent.AUTH_BY_LINK_SHOWN
      }

      1 -> {
        UiEvent.LINK_SECTION_SHOWN
      }

      2 -> {
        UiEvent.AUTH_DIALOG_SHOWN
      }

      else -> throw NoWhenBranchMatchedException()
    }
    model.analytic.logEvent(analyticsEvent)
  }
}
