package app.ui.images

import j0.k0_2
import kotlinx.coroutines.CoroutineScope
import p0.x_2
import s0.d_2

/** Scrolls [listState] to the current index of [pagerState] with default priority */
class ComputeOnDefaultLambda(
  private val listState: x_2,
  private val pagerState: d_2
) : suspend (CoroutineScope) -> Unit {
  /**
   * The pager index is read when the coroutine runs, not when this object is built.
   */
  override suspend fun invoke(p1: CoroutineScope) {
    val index = pagerState.settledPage
    listState.scrollToItem(index, 0)
  }
}
