/*
 * Builds the pager flow filtered by the query, ten items per page, and caches it in the view
 * model's scope.
 */
package app.gallery2

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.cachedIn

class PagerFactoryLambda(
    val viewModel: GalleryViewModel,
    val query: String?
){
    suspend operator fun invoke() = viewModel.galleryInteractor.getPagerFlow(
        config = PagingConfig(pageSize = 10),
        query = query
    ).cachedIn(viewModel.viewModelScope)
}
