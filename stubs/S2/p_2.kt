// room-paging's ThreadSafeInvalidationObserver under its obfuscated name: calls back when one of the tables changes.
package S2

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import java.util.concurrent.atomic.AtomicBoolean

class p_2(tables: Array<String>, val onInvalidated: () -> Unit) : InvalidationTracker.Observer(tables) {
    private val registered = AtomicBoolean(false)

    override fun onInvalidated(tables: Set<String>) {
        onInvalidated()
    }

    /** Adds this observer to the database's tracker once, weakly, as the paging source's first load does. */
    fun registerIfNecessary(db: RoomDatabase) {
        if (registered.compareAndSet(false, true)) db.invalidationTracker.addWeakObserver(this)
    }
}
