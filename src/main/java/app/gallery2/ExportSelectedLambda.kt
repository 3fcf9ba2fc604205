/*
 * Loads the images of the selected entries and hands each emission of the loader to
 * ExportSelectedAction in the view model's scope.
 */
package app.gallery2

import analytics.events.ImageSource
import androidx.lifecycle.viewModelScope
import app.image.model.NetworkImage
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ExportSelectedLambda(
    val viewModel: GalleryViewModel,
    val entries: List<NetworkImage>
){
    suspend fun run(){
        // Cancels any loader kept from an earlier call before a new one replaces it.
        viewModel.refreshJob?.cancel()
        val list = viewModel.shareManager.createImageLoader()
        // Entries without an image are dropped, and the flag passed is the negation of the first
        // value from the profile flow.
        list.loadImages(
            entries.mapNotNull { it.image },
            !viewModel.subscribedUserChecker.getProfileFlow2().first(),
            ImageSource.GENERATED_IMAGE
        ).onEach(ExportSelectedAction(viewModel)).launchIn(viewModel.viewModelScope)
        viewModel.refreshJob = list
    }
}
