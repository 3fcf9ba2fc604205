package app.screen2

import app.analytics.flush.AppUtils
import fashion.ui.model.UserLookUiModel

/**
 * The look the screen's pagers are on: mode 0 follows the images pager, any other mode the
 * interface pager; null while that page's look is not loaded.
 */
class CurrentLookCalculation(
    private val state: ScreenPagerState,
    private val mode: Int,
) : () -> UserLookUiModel? {
    override fun invoke(): UserLookUiModel? {
        val pager = if (mode == 0) state.horizontalImagesPagerState else state.horizontalInterfacePagerState
        return AppUtils.getOrNull(state.stableLooks, pager.currentPage) as UserLookUiModel?
    }
}
