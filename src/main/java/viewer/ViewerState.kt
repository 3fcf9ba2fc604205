/*
 * Tracks the viewer's look, pager and gallery selection, with flags that start invisible and
 * false. The composable helpers chain together so that the current page indexes the images of the
 * idea matching the selected body part.
 */
package viewer

import app.viewer.Visibility
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.screen2.GalleryState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import fashion.ui.model.StylingIdeaUiModel
import fashion.ui.model.UserLookUiModel

/**
 * State of the look viewer: the current look, its pager and the gallery selection.
 */
class ViewerState(
    val currentLook: State<UserLookUiModel?>,
    val pagerState: PagerState,
    val galleryState: GalleryState,
) {
    val visibility = mutableStateOf(Visibility.INVISIBLE)
    val isEnabled = mutableStateOf(false)
    val isDismissed = mutableStateOf(false)

    @Composable
    fun rememberCurrentLook(): State<Any?> {
        val items = rememberItems()
        val page = pagerState.currentPage
        // Keyed on page and items, so it is rebuilt when either changes; it yields null when the
        // page is past the last image.
        return remember(page, items) {
            derivedStateOf { items.getOrNull(pagerState.currentPage) }
        }
    }

    /** The styling idea whose body part matches the image selected in the gallery. */
    @Composable
    fun rememberSelectedIdea(): State<Any?> {
        val ideas = currentLook.value?.stylingIdeas?.ideas
        // Rebuilt only when the current look's ideas list changes; mode 1 makes ImageLookup search
        // for the idea.
        return remember(ideas) { derivedStateOf(ImageLookup(this, 1)) }
    }

    @Composable
    fun rememberItems(): ImmutableList<*> {
        val selectedIdea = rememberSelectedIdea()
        val images = (selectedIdea.value as StylingIdeaUiModel?)?.images
        // Falls back to an empty list when no idea matches, so getOrNull returns null instead of
        // failing.
        return remember(images) {
            (selectedIdea.value as StylingIdeaUiModel?)?.images ?: persistentListOf()
        }
    }
}
