package app.items

/** All the items of a PagerItemsState's pager, one a page. */
typealias ItemCollection = List<Any?>
