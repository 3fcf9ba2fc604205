/*
 * Resource ids for one calendar onboarding entry; the subtitle id is optional.
 */
package fashion.ui.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class CalendarOnboardingItem(
    @get:StringRes val titleRes: Int,
    @get:StringRes val subtitleRes: Int?,
    @get:DrawableRes val imageRes: Int,
)
