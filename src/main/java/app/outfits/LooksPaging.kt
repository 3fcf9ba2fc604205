package app.outfits

import androidx.paging.PagingData
import androidx.paging.map
import app.calendar.entity.UserLookWithTagsEntity
import app.util2.toUiModel
import fashion.ui.model.OutfitLibraryTabUiModel
import fashion.ui.model.UserLookUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * A library tab's looks page by page, as the library screen reads them (its tab's looks as paged
 * items): the session controller's getOutfitLooksFlow for the tab's category (the all tab, whose
 * category id is empty, for every look), whose mediator stores the backend's looks on the device
 * as the pages are read; each stored look as the library's screens show it.
 */
fun LooksViewModel.pagedLooks(tab: OutfitLibraryTabUiModel): Flow<PagingData<UserLookUiModel>> {
    val tagIds = listOf(tab.category.id).filter { it.isNotEmpty() }
    return tabsSlice.outfitLibraryInteractor.looks.getOutfitLooksFlow(tagIds)
        .map { page -> page.map(UserLookWithTagsEntity::toUiModel) }
}
