package app.ui.paging

import paging.PagedItems

/**
 * The actions on a paged list (declared in no file; written from its one use, `ContentLambda`
 * kind 9, the try-on catalogue's row for a failed load of the user's generated images): kind 1
 * retries the failed load. Nothing makes another kind.
 */
class PagedItemsAction(private val items: PagedItems, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            1 -> items.retry()
            else -> throw IllegalArgumentException("PagedItemsAction kind $kind")
        }
    }
}
