/*
 * Turns a pager's snapshot state into chained flow values: mode 0 pairs a page number with the
 * live offset fraction, and any other mode turns such a pair plus the scrolling flag into a
 * PagerProgress.
 */
package app.feature.pager

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

suspend fun FlowCollector<Any?>.applyScrollEffect(
    mode: Int,
    value: Any?,
    pagerState: PagerState
) {
    when (mode) {
        0 -> {
            val page = (value as Number).toInt()
            // snapshotFlow keeps watching state, so emitAll returns only when the caller, such as
            // transformLatest on a new upstream value, cancels it.
            emitAll(snapshotFlow(StateSourceProvider(pagerState, 0)).map { Pair(page, it) })
        }

        else -> {
            val pair = value as Pair<*, *>
            emitAll(snapshotFlow(StateSourceProvider(pagerState, 1)).map {
                PagerProgress(
                    pair.second as Float,
                    pair.first as Int,
                    it as Boolean
                )
            })
        }
    }
}
