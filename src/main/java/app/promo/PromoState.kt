package app.promo

/** The promo banner state is [promo.state.PromoUiState]. */
typealias PromoState = promo.state.PromoUiState
