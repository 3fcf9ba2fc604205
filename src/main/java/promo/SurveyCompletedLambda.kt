/*
 * Saves the survey as completed, then hides the promo after the write returns.
 */
package promo

import app.analytics.flush.awaitUnitResult
import promo.state.PromoUiState

suspend fun SurveyCompletedLambda(viewModel: PromoViewModel) {
    viewModel.dataStore.awaitUnitResult("SURVEY_COMPLETED_KEY", true)

    val promo = PromoUiState.Hidden
    viewModel.mutablePromo.value = promo
}
