/*
 * Bundles five one-argument callbacks in one class, selected by kind and fed the index and target
 * fixed at construction. Kinds 0, 1 and 3 read a pager's current page and offset fraction from
 * target. They shift the given scope by one full width or height for each page of distance from
 * index, and fade alpha by that same distance. The other kinds write index as a string count, plus
 * an origin label taken from target, into the mutable map they are given.
 */
package app.config.defaults

import E0.f0_2
import W0.f_2
import X0.M_2
import analytics.events.EventOrigin
import analytics.events.TryOnMode
import app.screen2.ScreenPagerState
import viewer.ViewerState
import kotlin.math.abs

class PagerLambda : Function1<Any?, Any?> {
    val kind: Int
    val index: Int
    val target: Any?

    constructor(index: Int, target: Enum<*>, kind: Int) {
        this.kind = kind
        this.index = index
        this.target = target
    }

    constructor(target: Any?, index: Int, kind: Int) {
        this.kind = kind
        this.target = target
        this.index = index
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = arg as M_2
                val pagerState = (target as ScreenPagerState).horizontalInterfacePagerState
                val pageOffset = (pagerState.currentPage - index).toFloat()
                // Example: index 3, current page 3 and fraction -0.4 give an offset of -0.4, so
                // the translation is -0.4 of the width and alpha is 0.6.
                val offset = pagerState.currentPageOffsetFraction + pageOffset
                scope.translationX = scope.size.width * offset
                scope.alpha = 1.0f - abs(offset)
                return Unit
            }
            1 -> {
                val scope = arg as M_2
                val pagerState = (target as ViewerState).pagerState
                val pageOffset = (pagerState.currentPage - index).toFloat()
                val offset = pagerState.currentPageOffsetFraction + pageOffset
                scope.translationY = scope.size.height * offset
                scope.alpha = 1.0f - abs(offset)
                return Unit
            }
            2 -> {
                val params = arg as MutableMap<Any?, Any?>
                params["count"] = index.toString()
                params["origin"] = (target as EventOrigin).origin
                return Unit
            }
            3 -> {
                val scope = arg as M_2
                val pagerState = target as s0.d_2
                val pageOffset = (pagerState.currentPage - index).toFloat()
                val offset = pagerState.currentPageOffsetFraction + pageOffset
                scope.translationY = scope.size.height * offset
                scope.alpha = 1.0f - abs(offset)
                return Unit
            }
            else -> {
                val params = arg as MutableMap<Any?, Any?>
                params["show_count"] = index.toString()
                params["origin"] = (target as TryOnMode).label
                return Unit
            }
        }
    }
}
