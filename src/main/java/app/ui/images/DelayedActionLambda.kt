/*
 * Suspend lambda that passes its stored page to pagerState.u, ignoring the coroutine scope it
 * receives.
 */
package app.ui.images

import kotlinx.coroutines.CoroutineScope
import s0.d_2
import s0.u

class DelayedActionLambda(private val page: Int, private val pagerState: d_2) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(p1: CoroutineScope) {
    pagerState.u(page)
  }
}
