package looks

/**
 * The paged images or looks a grid shows (the gallery of generated images, the picker's pages):
 * the paging library's lazy items, under the name the screens import.
 */
typealias UserLooks = androidx.paging.compose.LazyPagingItems<*>
