package flows

import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.saveable.Saver as ComposeSaver
import app.actions.ReducerFunction
import app.navigation.NavigationLambda

/**
 * The scroll of a try-on tab's grid as its header sees it (UiHelpers.renderGrid hands it the
 * grid's nested scroll; the first commit's Kotlin names it scroll.HeaderScrollConnection, its Java
 * restart lambdas and FloatSupplier kind 1 flows.ScrollStateHolder): [position], in pixels, is how
 * far the grid has scrolled the header away, from 0 down to -[key] (the bottom padding in px); the
 * grid keeps all the scroll itself. While [state] (isEnabled) is false the header stays where it is
 * (DisabledStateWatcher: [awaitScroll] brings it back and pins it in selection mode, leaving
 * selection mode frees it again).
 */
class ScrollStateHolder(position: Float, @JvmField val key: Float, enabled: Boolean) : NestedScrollConnection {
    constructor(bottomPadding: Float, density: Density) : this(0f, with(density) { bottomPadding.dp.toPx() }, true)

    @JvmField
    val position: MutableFloatState = mutableFloatStateOf(position)

    @JvmField
    val state: MutableState<Boolean> = mutableStateOf(enabled)

    /** Whether the header follows the grid's scroll. */
    val isEnabled: MutableState<Boolean> get() = state

    /** Brings the header back (UiHelpers.renderSelectorTabs, on each change of the selection mode). */
    fun reset() {
        position.floatValue = 0f
    }

    /** Animates the header back into view and pins it there (isEnabled false). */
    suspend fun awaitScroll() {
        state.value = false
        val start = position.floatValue
        if (start != 0f) animate(start, 0f) { value, _ -> position.floatValue = value }
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        if (state.value) position.floatValue = (position.floatValue + consumed.y).coerceIn(-key, 0f)
        return Offset.Zero
    }

    companion object {
        /**
         * Keeps the position, the limit and isEnabled across recreation (UiHelpers.renderTrendTab's
         * rememberSaveable): the first commit's saver of the three, ReducerFunction kind 15 and
         * NavigationLambda kind 25.
         */
        @Suppress("UNCHECKED_CAST")
        val Saver: ComposeSaver<ScrollStateHolder, Any> =
            o3.j_2(7, ReducerFunction(15), NavigationLambda(25)) as ComposeSaver<ScrollStateHolder, Any>
    }
}
