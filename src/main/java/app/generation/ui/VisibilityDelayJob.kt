/*
 * Coroutine body that recomputes a visibility flag. If the content is refreshing while it is
 * visible, it first waits 1500 ms. It then shows the content only when nothing is refreshing and
 * the result page is not known to be empty.
 */
package app.generation.ui

import E0.Z0_2
import E0.c0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import screen.ScreenData

class VisibilityDelayJob(
  val isRefreshingFlow: c0_2<Boolean>,
  val isVisibleState: c0_2<Boolean>,
  val resultFlow: Z0_2<ScreenData?>,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    if (isRefreshingFlow.value && isVisibleState.value) {
      delay(1500L)
    }
    // A null result, page or item list counts as not empty, so on its own it does not hide the
    // content.
    val isEmpty = resultFlow.value?.page?.items?.isEmpty() == true
    isVisibleState.value = !(isRefreshingFlow.value || isEmpty)
  }
}
