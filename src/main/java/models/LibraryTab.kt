package models

import androidx.paging.PagingData
import fashion.ui.model.OutfitLibraryTabUiModel
import fashion.ui.model.UserLookUiModel
import kotlinx.coroutines.flow.Flow

/** One tab of the outfit library as its screen (MediaHelpers.LibraryTabScreen) shows it: its section (the tab's category) and its looks, page by page. */
class LibraryTab(val section: OutfitLibraryTabUiModel, val looks: Flow<PagingData<UserLookUiModel>>)
