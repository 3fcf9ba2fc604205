/*
 * Sets the profile screen's state from the cached profile. It uses a next-payment model when
 * withDate is set and the user has a subscription, and the default model otherwise. Any exception
 * from the profile lookup or mapping is only logged, and uiState keeps its previous value.
 */
package app.profile

import app.bundles.DefaultSingleton
import app.bundles.NextPaymentUiModel
import app.logging.Logger3
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

class InitGenerationSettings(
    private val viewModel: ProfileViewModel,
    private val withDate: Boolean
) {

    suspend fun initGenerationSettings() {
        try {
            val info = viewModel.profileRepository.getProfile(forceRefresh = false).purchaseInfo
            val hasSubscription = info.hasSubscription
            val nextPaymentUpdateTime = info.subscription.updateTime
                ?.toLocalDateTime(TimeZone.currentSystemDefault())
            Logger3.logger.debug("initGenerationSettings(): hasSubscription - $hasSubscription")
            viewModel.uiState.value = if (withDate && hasSubscription) {
                NextPaymentUiModel(
                    nextPaymentFormattedDate = nextPaymentUpdateTime?.run { "$dayOfMonth.$monthNumber" }
                        ?: "next month",
                )
            } else {
                DefaultSingleton.instance
            }
        } catch (throwable: Exception) {
            Logger3.logger.error("Failed to receive profile - $throwable")
        }
    }
}
