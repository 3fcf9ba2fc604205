/*
 * Builds a LoadMoreListener from the pager state and this controller.
 */
package app.list

import kotlinx.coroutines.Job
import s0.d_2

class SheetController(
    pagerState: d_2,
    @JvmField val onChangeBottomSheetState: (Any) -> Job
) {
    val pageContent = LoadMoreListener(pagerState, this)
}
