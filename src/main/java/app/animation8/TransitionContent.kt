/*
 * Chooses what an animated content transition shows for each content state: a placeholder when
 * empty, ten animated 24-size progress bars while loading, and nothing when not empty.
 */
package app.animation8

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import app.analytics.flush.AnimatedProgressBars
import app.categories3.EmptyOutfitPlaceholder
import app.content.ContentState

val content: @Composable AnimatedContentScope.(ContentState) -> Unit = { pos ->
    when (pos) {
        ContentState.EMPTY -> EmptyOutfitPlaceholder(null)
        ContentState.LOADING -> AnimatedProgressBars(count = 10, size = 24)
        ContentState.NOT_EMPTY -> Unit
    }
}
