/*
 * Runs the loader's animations, then settles toolbarBehavior only after runAnimations returns.
 */
package app.callbacks

import app.ui.swipe.SwipeDismissState
import ui.gesture.AnimatedValues

class SyncToolbarBehavior(
    private val loader: AnimatedValues,
    private val toolbarBehavior: SwipeDismissState,
) {

    suspend operator fun invoke() {
        loader.runAnimations()
        toolbarBehavior.settle()
    }
}
