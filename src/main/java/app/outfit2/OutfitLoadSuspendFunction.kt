/*
 * Settles the swipe state only when it is not already dismissed, then always clears the flag.
 */
package app.outfit2

import E0.c0_2
import app.ui.swipe.SwipeDismissState

suspend fun OutfitLoadSuspendFunction(
    dismissedState: c0_2<Boolean>,
    repository: SwipeDismissState,
) {
    if (!dismissedState.value) repository.settle()
    dismissedState.value = false
}
