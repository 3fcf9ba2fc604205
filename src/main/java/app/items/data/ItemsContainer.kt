package app.items.data

/** The outfit library's paged looks of a tab (paging-compose's LazyPagingItems), as Select all (ActionDispatcher kind 5) reads them. */
typealias ItemsContainer = androidx.paging.compose.LazyPagingItems<fashion.ui.model.UserLookUiModel>
