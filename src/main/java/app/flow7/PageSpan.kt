package app.flow7

/**
 * The paging items appended since the last span, as LoadStateCollector publishes them: the first
 * and the last index (inclusive) and the items. A grid's select all takes the items
 * (SelectAllCollector, SelectAllItemsAction).
 */
class PageSpan(@JvmField val start: Int, @JvmField val end: Int, @JvmField val pages: List<*>)
