package app.gallery2

import imagestate.ShareState

/** Each step of sharing the selected images (ImageLoader's state) becomes the gallery's share state. */
class ExportSelectedAction(
    val viewModel: GalleryViewModel
) : suspend (ShareState) -> Unit {
    override suspend fun invoke(state: ShareState) {
        viewModel.sharedStateFlow.value = state
    }
}
