package app.pager

/**
 * The lazy list that PageSelectionValidator keeps its selection in view on: state() is its layout
 * info (the visible items, each with its index, and the total count) and loadPage(index, 0)
 * scrolls to an item (LazyListState.scrollToItem).
 */
typealias Pager = androidx.compose.foundation.lazy.LazyListState
