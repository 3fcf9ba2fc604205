package bounds

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import library.LibraryScreenState

object AnimationBounds {
    /**
     * A screen over its load state (MediaHelpers.LibraryTabScreen's looks): the content, with a
     * loading indicator over it that fades out once the first load has ended.
     */
    @Composable
    fun StateLayout(state: LibraryScreenState, modifier: Modifier, content: @Composable () -> Unit) {
        Box(modifier) {
            content()
            AnimatedVisibility(state == LibraryScreenState.LOADING, Modifier.align(Alignment.Center), enter = fadeIn(), exit = fadeOut()) {
                CircularProgressIndicator()
            }
        }
    }
}
