/*
 * Loads the purchase configuration into the owner's sessionState and retries until one load
 * succeeds or the given scope is no longer active. Each attempt stores either a success state with
 * the bullet titles or an error state built from the caught exception.
 */
package app.onboarding

import kotlinx.collections.immutable.toImmutableList
import app.error.SuccessUiState
import app.ui.screen.toErrorUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import app.logging.Logger3
import state.ComposeUpdater

class ConfigInitCoroutine(val owner: AppViewModel) {
  suspend fun run(coroutineScope: CoroutineScope) {
    Logger3.instance.debug("initConfiguration()")
    var shouldLoad = true
    // Retries every two seconds until the configuration has loaded successfully.
    while (coroutineScope.isActive && shouldLoad) {
      val flow = owner.sessionState
      ComposeUpdater.update(flow, null)
      val result =
        try {
          val configuration = owner.configRepository.getPurchaseConfiguration(false)
          SuccessUiState(configuration.subscriptions.zentenixPro.subscriptionInterface.bullets.map { it.title }.toImmutableList())
        } catch (e: Exception) {
          Logger3.instance.exception(e)
          e.toErrorUiState(null)
        }
      flow.value = result

      // The loop stops once a success is stored, but the two-second delay still runs one more time
      // after it.
      shouldLoad = flow.value !is SuccessUiState
      delay(2_000)
    }
  }
}
