package bounds

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.animation8.content as stateContent
import app.content.ContentState

object AnimationBounds {
    /**
     * A screen over its load state (MediaHelpers.LibraryTabScreen's looks): the content, with the first commit's
     * state content (app.animation8.TransitionContent: the busy bars while loading, the empty-library placeholder when
     * there is nothing) faded over it.
     */
    @Composable
    fun StateLayout(state: ContentState, modifier: Modifier, content: @Composable () -> Unit) {
        Box(modifier) {
            content()
            AnimatedContent(state, Modifier.align(Alignment.Center), transitionSpec = { fadeIn() togetherWith fadeOut() }, label = "libraryState") {
                stateContent(this, it)
            }
        }
    }
}
