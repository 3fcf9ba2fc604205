/*
 * Loads one page for a LookPagingSource and returns failures as a PageError value instead of
 * throwing. The source's observer is attached to the database invalidation tracker before loading,
 * and the source's current generation decides how the request is served.
 */
package data.observe

import loading.PageError
import loading.PageRequest
import loading.PageResult

import app.looks.LookPagingSource

import java.util.concurrent.atomic.AtomicBoolean

public class TableObserverCoroutine(
    @JvmField public val owner: LookPagingSource,
    @JvmField public val request: PageRequest,
) {
    public suspend fun run(): PageResult {
        val observer = owner.observer
        val db = owner.database
        // Registers the observer with the invalidation tracker only once
        if ((observer.registered as AtomicBoolean).compareAndSet(false, true)) {
            val tracker = db.invalidationTracker
            tracker.addWeakObserver(observer)
        }
        val generation = owner.generation.get()

        return try {
            // A generation of -1 sends the request through performInTransaction; any other value
            // goes to loadPage along with that generation.
            if (generation == -1) {
                LookPagingSource.performInTransaction(owner, request)
            } else {
                LookPagingSource.loadPage(owner, request, generation)
            }
        } catch (ex: Exception) {
            PageError(ex)
        }
    }
}
