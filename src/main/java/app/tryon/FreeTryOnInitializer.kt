/*
 * Fetches the purchase configuration repeatedly until it succeeds or the scope is cancelled. Each
 * attempt's outcome is published in logMsg: the free-subscription tryOnRegistrationTokens on
 * success, an error state otherwise.
 */
package app.tryon

import logging.Logger
import app.error.SuccessUiState
import app.ui.screen.toErrorUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun FreeTryOnViewModel.initFreeTryOnContent(scope: CoroutineScope) {
    Logger.log("initFreeTryOnContent()")

    var shouldContinue = true

    while (
        scope.isActive &&
        shouldContinue
    ) {
        logMsg.value = null

        logMsg.value = try {
            val response = configRepository.getPurchaseConfiguration(false)
            SuccessUiState(
                response.freeSubscriptionContent.tryOnRegistrationTokens,
            )
        } catch (e: Exception) {
            Logger.error(e)
            e.toErrorUiState(null)
        }

        shouldContinue = logMsg.value !is SuccessUiState

        // Runs after every attempt, including the successful one, so attempts are at least 2000 ms
        // apart.
        delay(2000L)
    }
}
