/*
 * Set of map entries that routes contains to the abstract containsEntry and remove to removeEntry,
 * which by default falls back to the base removal.
 */
package util.collections

abstract class AbstractEntrySet : kotlin.collections.o_2<Map.Entry<*, *>> {

    constructor() : super()

    constructor(marker: Int) : super()

    abstract fun containsEntry(element: Map.Entry<*, *>): Boolean

    final override operator fun contains(element: Map.Entry<*, *>): Boolean =
        containsEntry(element)

    open fun removeEntry(element: Map.Entry<*, *>): Boolean =
        super.remove(element)

    final override fun remove(element: Map.Entry<*, *>): Boolean =
        removeEntry(element)
}
