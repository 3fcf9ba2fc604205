/*
 * Composable slot that renders ContentImage for the given state, with every other argument null,
 * zero or false.
 */
package ui

import androidx.compose.runtime.Composable

public val ContentSlotLambda: @Composable (ContentState) -> Unit = { state ->
    ContentImage(state, null, null, null, null, null, 0.0f, null, false)
}
