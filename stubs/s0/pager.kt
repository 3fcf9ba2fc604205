// Stand-ins for the R8-renamed androidx.compose.foundation.pager names: PagerStateKt and the PagerState and PagerScope types.
package s0

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composer
import kotlin.coroutines.Continuation
import o0.composeValue
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias d_2 = PagerState
typealias F_2 = PagerState
typealias A_2 = PagerScope

/** PagerStateKt. */
object J_2 {
    /** rememberPagerState(initialPage, pageCount = pageCount()); bit 1 of [defaults] leaves the first page at 0. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(initialPage: Int, pageCount: Function0<*>, composer: Composer, changed: Int, defaults: Int): PagerState =
        composeValue(composer) { rememberPagerState(if (defaults and 1 != 0) 0 else initialPage, 0f, pageCount as () -> Int) }

    /** Scrolls [state] to [page] with an animation. */
    @JvmStatic
    suspend fun g(state: PagerState, page: Int) = state.g(page)

    /** [g] for a hand-written continuation: gives COROUTINE_SUSPENDED while the scroll runs. */
    @JvmStatic
    @JvmName("gFrom")
    @Suppress("UNCHECKED_CAST")
    fun g(state: PagerState, page: Int, continuation: Continuation<*>): Any? =
        suspend { g(state, page) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    /** Scrolls [state] to [page] at once. */
    @JvmStatic
    suspend fun u(state: PagerState, page: Int) = state.u(page)
}

/** animateScrollToPage(page). */
suspend fun PagerState.g(page: Int) = animateScrollToPage(page)

/** scrollToPage(page). */
suspend fun PagerState.u(page: Int) = scrollToPage(page)

typealias j_2 = androidx.compose.foundation.pager.PageInfo
typealias z_2 = androidx.compose.foundation.pager.PagerLayoutInfo

/** PageInfo.index under its obfuscated member name. */
val androidx.compose.foundation.pager.PageInfo.a: Int get() = index

/** PageInfo.offset under its obfuscated member name. */
val androidx.compose.foundation.pager.PageInfo.m: Int get() = offset

/** PagerLayoutInfo.pageSize under its obfuscated member name. */
val androidx.compose.foundation.pager.PagerLayoutInfo.c: Int get() = pageSize
