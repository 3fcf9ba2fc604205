/*
 * Builds the content lambda for an animated switch between two views of the same paged images.
 * When the Boolean target is true it shows the gallery screen with a title, the collected
 * view-model images state and five callbacks; when false it shows the single-image screen. Every
 * callback is wrapped in remember, so recompositions hand the child screens the same instances
 * until a keyed input changes.
 */
package app.gallery4

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.paging.compose.LazyPagingItems
import app.actions.DispatchLambda
import app.bootstrap.collectStateWithLifecycle
import app.callbacks.KindLambda
import app.categories3.ImageGalleryScreen
import app.events.ScrollEvent
import app.gallery2.GalleryViewModel
import app.generation.viewmodel.GenerationViewModel
import app.outfits.MultiActionLambda
import app.ui.dialog.ToggleAction
import app.ui.util.getStringResource
import q0.y_2

fun ImageGalleryContent(
    currentUser: State<Any?>,
    viewState: State<Any?>,
    selectionState: State<Any?>,
    pendingState: State<Any?>,
    images: LazyPagingItems<*>,
    galleryViewModel: GalleryViewModel,
    generationViewModel: GenerationViewModel?,
    state: y_2,
    navigator: ScrollEvent,
    enabled: Boolean
): @Composable AnimatedContentScope.(Boolean) -> Unit = { isGallery ->
    if (isGallery) {
        val stringResource = getStringResource(R.string.generations_gallery_title)
        val collected = collectStateWithLifecycle(galleryViewModel.imagesState)
        // No keys, so this callback is built once each time the gallery branch enters composition
        // and keeps the three State objects it was first given.
        val remembered = remember { DispatchLambda(viewState, selectionState, pendingState, 12) }
        // Keyed on the view model, so the bound share reference stays the same instance across
        // recompositions and is replaced only when a different view model arrives.
        val remembered2 = remember(galleryViewModel) { galleryViewModel::share }
        val remembered3 = remember(galleryViewModel) { MultiActionLambda(galleryViewModel, 3) }
        val remembered4 = remember(galleryViewModel) { KindLambda(galleryViewModel, 10) }
        val remembered5 = remember(navigator) { KindLambda(navigator, 11) }

        ImageGalleryScreen(
            title = stringResource,
            images = images,
            state = state,
            fallbackValue = collected,
            currentUser = currentUser,
            onBackClick = remembered,
            share = remembered2,
            deferred = remembered3,
            onImageGenerator = remembered4,
            onImageClick = remembered5
        )
    } else {
        // Rebuilt when enabled or navigator change; viewState is not a key.
        val remembered6 = remember(enabled, navigator) {
            ToggleAction(enabled, navigator, viewState)
        }
        ImageScreen(
            generationViewModel = generationViewModel,
            navigator = navigator,
            images = images,
            onBackClick = remembered6
        )
    }
}
