/*
 * Collects the gallery pager flow with pages of 50, and the first load is also 50 rather than a
 * larger initial batch. Each PagingData is copied into pagedItemsFlow, which the view model
 * exposes as items.
 */
package app.gallery2

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope

class InitPagerCollector(
    val viewModel: GalleryViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.galleryInteractor.getGalleryPagerFlow(
            config = PagingConfig(pageSize = 50, enablePlaceholders = false, initialLoadSize = 50)
        )
            .cachedIn(viewModel.viewModelScope)
            .collect { viewModel.pagedItemsFlow.value = it }
    }
}
