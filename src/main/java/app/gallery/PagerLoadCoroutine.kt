/*
 * Suspends while handing the pager state and target page to s0.J_2.g.
 */
package app.gallery

import s0.F_2
import s0.d_2

suspend fun pagerLoadCoroutine(page: Int, pagerState: d_2) {
    s0.J_2.g(pagerState, page)
    return
}
