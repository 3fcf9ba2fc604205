package app.ui.swipe

import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset

/**
 * The collapsing toolbar of the library and profile screens: how far it is pushed up by the list
 * scrolling under it (a nested-scroll connection, l0 = onPreScroll), how far it can go (set from
 * layout), and the settle to the nearer end when a scroll or load ends. Saved as offset, content
 * offset and the end it last settled to (the constructor's three values).
 */
class SwipeDismissState(initialOffset: Float, initialProgress: Float, initialCollapsed: Boolean) : i1.a_2 {

    /** The toolbar's offset: 0 shown in full, -maxOffset collapsed. */
    @JvmField
    val offset: MutableFloatState = mutableFloatStateOf(initialOffset)

    /** The height the toolbar can collapse by. */
    @JvmField
    val maxOffset: MutableFloatState = mutableFloatStateOf(0f)

    /** The content offset: the vertical scroll the list has passed under the toolbar in all. */
    @JvmField
    val progress: MutableFloatState = mutableFloatStateOf(initialProgress)

    /** Whether the last settle went to the collapsed end. */
    @JvmField
    val targetValue: MutableState<Boolean> = mutableStateOf(initialCollapsed)

    /** The collapsed fraction: 0 shown in full, 1 collapsed (0 while nothing can collapse). */
    @JvmField
    val isAtStart: State<Float> = derivedStateOf {
        val limit = maxOffset.floatValue
        if (limit <= 0f) 0f else (-offset.floatValue / limit).coerceIn(0f, 1f)
    }

    /**
     * The toolbar moves with the scroll delta within its range; the list still gets the whole
     * delta, so nothing is taken.
     */
    override fun l0(source: Int, available: Long): Long {
        val delta = Offset(available).y
        offset.floatValue = (offset.floatValue + delta).coerceIn(-maxOffset.floatValue, 0f)
        progress.floatValue += delta
        return 0L
    }

    /** Animates the toolbar to the nearer end, shown in full or collapsed. */
    suspend fun settle() {
        val limit = maxOffset.floatValue
        val start = offset.floatValue
        val collapse = limit > 0f && start < -limit / 2f
        targetValue.value = collapse
        val end = if (collapse) -limit else 0f
        if (start != end) animate(start, end) { value, _ -> offset.floatValue = value }
    }
}
