/*
 * Builds the flow from getMyPhotosPagerFlow, ten items per page, and caches it in the view model's
 * scope.
 */
package app.gallery2

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.cachedIn

class PagerSourceLambda(
    val viewModel: GalleryViewModel
){
    suspend operator fun invoke() = viewModel.galleryInteractor.getMyPhotosPagerFlow(
        config = PagingConfig(pageSize = 10)
    ).cachedIn(viewModel.viewModelScope)
}
