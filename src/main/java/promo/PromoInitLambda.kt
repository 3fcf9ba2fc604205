/*
 * Hides the promo once the survey is marked completed. Otherwise it shows a survey promo built
 * from the profile picture URL, or hides the promo if there is no URL.
 */
package promo

import app.analytics.flush.awaitBooleanResult
import app.logging.Logger3
import promo.state.PromoUiState
import promo.state.SurveyPromo

suspend fun PromoInitLambda(viewModel: PromoViewModel) {
    try {
        val isSurveyCompleted = viewModel.dataStore.awaitBooleanResult("SURVEY_COMPLETED_KEY", false)

        val promo = if (isSurveyCompleted) {
            PromoUiState.Hidden
        } else {
            val profile = viewModel.profileRepository.getProfile(false).profilePicUrl
            profile?.let { SurveyPromo(it) } ?: PromoUiState.Hidden
        }

        viewModel.mutablePromo.value = promo
    } catch (e: Exception) {
        Logger3.tree.error("Failed to init promo")
    }
}
