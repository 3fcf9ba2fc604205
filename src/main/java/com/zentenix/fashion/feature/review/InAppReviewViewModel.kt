/*
 * Exposes reviewState, obtained from c_2.p called with false, while holding the analytic and
 * interactor for the view model's lifetime.
 */
package com.zentenix.fashion.feature.review

import androidx.lifecycle.ViewModel
import cs.c_2
import analytics.Analytic
import mo.ReviewInteractor

internal class InAppReviewViewModel(
    private val analytic: Analytic,
    private val interactor: ReviewInteractor,
) : ViewModel() {
    val reviewState = c_2.p(false)
}
