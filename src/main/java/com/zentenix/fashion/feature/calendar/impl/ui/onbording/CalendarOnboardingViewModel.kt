/*
 * Supplies the fixed calendar onboarding pages as string and image resource ids.
 */
package com.zentenix.fashion.feature.calendar.impl.ui.onbording

import androidx.lifecycle.ViewModel
import com.zentenix.fashion.R
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import onboarding.OnboardingPage

class CalendarOnboardingViewModel : ViewModel() {
    /**
     * The list order is the page order. Of the three pages, the second has subtitleRes null, so a
     * consumer must accept a page without a subtitle. As a persistent list, it cannot be changed
     * by code that reads it.
     */
    val pages: PersistentList<OnboardingPage> =
        persistentListOf(
            OnboardingPage(
                titleRes = R.string.calendar_onboarding_title_1,
                subtitleRes = R.string.calendar_onboarding_subtitle_1,
                imageRes = R.drawable.calendar_onboarding_image_1,
            ),
            OnboardingPage(
                titleRes = R.string.calendar_onboarding_title_2,
                subtitleRes = null,
                imageRes = R.drawable.calendar_onboarding_image_2,
            ),
            OnboardingPage(
                titleRes = R.string.calendar_onboarding_title_3,
                subtitleRes = R.string.calendar_onboarding_subtitle_3,
                imageRes = R.drawable.calendar_onboarding_image_3,
            ),
        )
}
