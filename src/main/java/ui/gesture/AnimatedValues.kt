package ui.gesture

import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import app.actions.ReducerFunction
import app.data.FetchRunner
import app.signin.SwitchLambda

/**
 * The main screen's collapsing-header gesture state, which TosScreenContent remembers across
 * recreation (saved by [saver]) and provides to the tabs (GestureProviders.local). Its three
 * values are those the saver keeps, in its order: [scale] the top inset, [offsetX] how far the
 * header can collapse and [offsetY] how far it is collapsed (GestureStateFactory builds it from the
 * top inset and [offset] in px, with nothing collapsed yet; SwitchLambda case 26 restores it).
 * The tabs' nested scroll (DragDeltaConsumer kind 0) moves [scrollState] within 0..[maxValue];
 * the collapsed fraction is [current] / [total] (DispatchingFunction0 kind 17).
 */
class AnimatedValues(scale: Float, offsetX: Float, offsetY: Float) {
    @JvmField
    val scale: MutableFloatState = mutableFloatStateOf(scale)

    @JvmField
    val offsetX: MutableFloatState = mutableFloatStateOf(offsetX)

    @JvmField
    val offsetY: MutableFloatState = mutableFloatStateOf(offsetY)

    @JvmField
    val scrollState: MutableFloatState = this.offsetY

    @JvmField
    val maxValue: MutableFloatState = this.offsetX

    @JvmField
    val current: MutableFloatState = this.offsetY

    @JvmField
    val total: MutableFloatState = this.offsetX

    /**
     * The header's settle (SyncToolbarBehavior runs it before the toolbar's own): the collapsed
     * amount animates to the nearer end, shown in full (0) or collapsed ([maxValue]).
     */
    suspend fun runAnimations() {
        val limit = maxValue.floatValue
        val start = scrollState.floatValue
        val end = if (limit > 0f && start > limit / 2f) limit else 0f
        if (start != end) animate(start, end) { value, _ -> scrollState.floatValue = value }
    }

    companion object {
        /** The header's height in dp (a value in no file: a material top bar's). */
        @JvmField
        val offset: Float = 56f

        /** Saves the three values as a list (ReducerFunction kind 9), restored by SwitchLambda case 26. */
        @JvmField
        val saver: FetchRunner = FetchRunner(ReducerFunction(9), SwitchLambda(26))
    }
}
