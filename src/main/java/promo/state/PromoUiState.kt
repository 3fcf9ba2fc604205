package promo.state

/**
 * The promo banner of the outfit library (PromoViewModel): Initial until it is worked out, Hidden
 * once the survey is done or there is no survey link, else a [SurveyPromo].
 */
sealed interface PromoUiState {
    data object Initial : PromoUiState

    data object Hidden : PromoUiState
}

/** Invites the user to the survey at [link]. */
data class SurveyPromo(val link: String) : PromoUiState
