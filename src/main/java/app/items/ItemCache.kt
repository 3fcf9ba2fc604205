/*
 * Records keys in a snapshot-state map, each with value 1, so that Compose readers observe
 * changes.
 */
package app.items

import androidx.compose.runtime.snapshots.SnapshotStateMap as KeyValueStore

class ItemCache<K> {
    val itemsCache: KeyValueStore<K, Int> = KeyValueStore()

    fun replaceItems(items: List<K>) {
        itemsCache.putAll(items.map { i -> Pair(i, 1) })
    }

    fun clear() {
        itemsCache.clear()
    }
}
