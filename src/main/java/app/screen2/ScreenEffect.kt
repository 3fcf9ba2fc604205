package app.screen2

import androidx.compose.runtime.snapshotFlow
import screenui.ScreenEffectCollector

/**
 * Collects the snapshot flow derived from the pager state and hands
 * each value to the screen's collector.
 */
class ScreenEffect(
    val screenPagerState: ScreenPagerState,
) {
    suspend operator fun invoke() {
        // Suspends until the calling coroutine is cancelled; snapshotFlow emits only when the read
        // value changes.
        snapshotFlow(CurrentLookCalculation(screenPagerState, 1))
            .collect(ScreenEffectCollector(screenPagerState, 11))
    }
}
