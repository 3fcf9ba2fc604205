package app.coroutines

import app.bootstrap.AppBootstrap
import app.bootstrap.prefetchItems

/** Coroutine body that hands the collected items to [AppBootstrap.prefetchItems]. */
internal class ItemsLambda(private val bootstrap: AppBootstrap, private val items: ArrayList<Any?>) {
    /**
     * Suspends for as long as prefetchItems does; passes the list uncopied.
     */
    suspend operator fun invoke() {
        bootstrap.prefetchItems(items)
    }
}
