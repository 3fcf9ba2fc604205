// room-paging's ThreadSafeInvalidationObserver under its obfuscated name: calls back when one of the tables changes.
package S2

import androidx.room.InvalidationTracker

class p_2(tables: Array<String>, val onInvalidated: () -> Unit) : InvalidationTracker.Observer(tables) {
    override fun onInvalidated(tables: Set<String>) {
        onInvalidated()
    }
}
