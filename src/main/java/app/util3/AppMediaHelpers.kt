package app.util3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * The app's part of the merged MediaHelpers object, moved here from MediaHelpers.kt (whose rest,
 * library internals and helpers that wait for their names, stays there as LibraryMediaHelpers):
 * the click without an indication, and applyConditionally (called as an extension). Its callers name it clickableNoIndication (isEnabled), which
 * the moved noRippleClickable (enabled) is renamed to; modifiers.noRippleClickable is it too.
 */
object MediaHelpers {
    /**
     * Clickable without a ripple indication.
     */
    @JvmStatic
    @Composable
    fun Modifier.clickableNoIndication(isEnabled: Boolean = true, onClick: () -> Unit): Modifier {
        // The interaction source is remembered so it survives recomposition. Passing null as the
        // indication removes the ripple.
        val interactionSource = remember { MutableInteractionSource() }
        return then(Modifier.clickable(interactionSource, null, isEnabled, null, null, onClick))
    }

    /**
     * Conditionally apply a modifier
     */
    @JvmStatic
    fun Modifier.applyConditionally(
        condition: Boolean,
        block: Modifier.() -> Modifier
    ): Modifier = if (condition) then(Modifier.block()) else this
}
