package app.source

import androidx.paging.compose.LazyPagingItems

/**
 * The paged items that the gallery's merged lambdas read (DeferredAction: kind 24 the viewer pager's
 * shown image, kind 14 the gallery's Select all): the screen's LazyPagingItems.
 */
typealias ItemsSource = LazyPagingItems<*>

/** The item loaded at [index], or null where none is loaded (a placeholder, or past the end). */
fun ItemsSource.getOrNull(index: Int): Any? = itemSnapshotList.getOrNull(index)
