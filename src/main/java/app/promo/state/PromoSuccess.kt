package app.promo.state

/** The promo shown with its survey link is [promo.state.SurveyPromo]. */
typealias PromoSuccess = promo.state.SurveyPromo
