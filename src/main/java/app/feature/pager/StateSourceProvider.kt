/*
 * Reads one value on demand for snapshotFlow: dispatch 0 gives a PagerState's offset fraction, 1
 * its scrolling flag, and any other dispatch calls AppUtils.showTip with the receiver and returns
 * Unit.
 */
package app.feature.pager

import androidx.compose.foundation.pager.PagerState
import app.tips.TipsAction
import app.screen2.ScreenLayoutState
import app.analytics.flush.AppUtils

class StateSourceProvider(
    private val receiver: Any,
    private val dispatch: Int
) : () -> Any {

    override fun invoke(): Any = when (dispatch) {
        0 -> (receiver as PagerState).currentPageOffsetFraction
        1 -> (receiver as PagerState).isScrollInProgress
        else -> {
            AppUtils.showTip(receiver as ScreenLayoutState, TipsAction.CHOOSE_CATEGORIES)
            Unit
        }
    }
}
