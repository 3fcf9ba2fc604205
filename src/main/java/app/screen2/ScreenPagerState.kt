package app.screen2

import analytics.AnalyticsTracker
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import looks.StableLooks
import s0.d_2

/**
 * Holds the pager states of the main screen and provides a derived state
 * that is remembered per image pager position and number of looks.
 */
class ScreenPagerState(
    analytic: AnalyticsTracker,
    val horizontalImagesPagerState: d_2,
    val horizontalInterfacePagerState: d_2,
    @JvmField val stableLooks: StableLooks,
) {

    /**
     * Recreated only when the image pager's o() value or the look count changes; otherwise the
     * same derived state survives recomposition.
     */
    @Composable
    fun rememberCurrentLook() =
        remember(horizontalImagesPagerState.settledPage, stableLooks.itemCount) {
            derivedStateOf(CurrentLookCalculation(this, 0))
        }
}
