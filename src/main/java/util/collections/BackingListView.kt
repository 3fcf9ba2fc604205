/*
 * Mutable list view over a slice of a shared array, covering length elements from offset, where
 * root owns the array and sub-views chain through parent. Reads index the array directly.
 * Structural changes pass up the parent chain to root, and each view on the way adjusts its length
 * and bumps modCount; insert paths also re-read root.backing. checkForComodification compares
 * modCount with root's counter and throws on a mismatch. A read-only root blocks every mutating
 * call and is the only state in which the view serializes.
 */
package util.collections

import app.ui.iterator.ListIteratorImpl
import app.ui.util.ArrayRangeUtils
import java.io.NotSerializableException
import java.io.Serializable
import java.util.Arrays
import java.util.ConcurrentModificationException
import java.util.RandomAccess

class BackingListView(
    var backing: Array<Any?>,
    val offset: Int,
    var length: Int,
    val parent: BackingListView?,
    val root: InsertResult
) : kotlin.collections.m_2<Any?>(), RandomAccess, Serializable {

    init {
        // The view starts in step with root's counter when it is created.
        modCount = InsertResult.modCountOf(root)
    }

    @Throws(NotSerializableException::class)
    private fun writeReplace(): Any {
        if (root.readOnly) {
            return SerializedForm(0, this)
        }
        throw NotSerializableException("The list cannot be serialized while it is being built.")
    }

    fun checkMutable() {
        if (root.readOnly) {
            throw UnsupportedOperationException()
        }
    }

    override fun add(index: Int, element: Any?) {
        checkMutable()
        checkForComodification()
        kotlin.collections.d_2.b(index, length)
        // Adding offset turns the view-relative position into one in root's array. For example,
        // offset 3 with index 0 inserts at 3.
        insert(offset + index, element)
    }

    override fun add(element: Any?): Boolean {
        checkMutable()
        checkForComodification()
        insert(offset + length, element)
        return true
    }

    override fun addAll(index: Int, elements: Collection<Any?>): Boolean {
        checkMutable()
        checkForComodification()
        kotlin.collections.d_2.b(index, length)
        val size = elements.size
        insertAll(offset + index, elements, size)
        // The return value reports a change only when elements is non-empty.
        return size > 0
    }

    override fun addAll(elements: Collection<Any?>): Boolean {
        checkMutable()
        checkForComodification()
        val size = elements.size
        insertAll(offset + length, elements, size)
        return size > 0
    }

    override fun b(): Int {
        checkForComodification()
        return length
    }

    override fun clear() {
        checkMutable()
        checkForComodification()
        // removeRange takes its start in root coordinates, so clear passes offset rather than 0
        // and removes exactly this view's length elements.
        removeRange(offset, length)
    }

    override operator fun equals(other: Any?): Boolean {
        checkForComodification()
        return other === (this) || (other is List<*> && ArrayRangeUtils.rangeEqualsList(backing, offset, length, other))
    }

    override operator fun get(index: Int): Any? {
        checkForComodification()
        kotlin.collections.d_2.a(index, length)
        return backing[offset + index]
    }

    override fun hashCode(): Int {
        checkForComodification()
        val backing = this.backing
        var result = 1
        // The formula matches List.hashCode. For example, [a, b] gives 31 * (31 + hash(a)) +
        // hash(b), with null counted as 0.
        for (i in 0 until length) {
            val element = backing[offset + i]
            result = result * 31 + (element?.hashCode() ?: 0)
        }
        return result
    }

    override fun i(index: Int): Any? {
        checkMutable()
        checkForComodification()
        kotlin.collections.d_2.a(index, length)
        return removeAtInternal(offset + index)
    }

    override fun indexOf(element: Any?): Int {
        checkForComodification()
        // Returned indexes are relative to the view. For example, offset 2 with a match at
        // backing[3] returns 1.
        for (i in 0 until length) {
            if (backing[offset + i] == element) {
                return i
            }
        }
        return -1
    }

    override fun isEmpty(): Boolean {
        checkForComodification()
        return length == 0
    }

    override fun iterator(): MutableIterator<Any?> {
        return listIterator(0)
    }

    fun insertAll(index: Int, collection: Collection<Any?>, n: Int) {
        modCount++
        val param = parent
        if (param != null) {
            param.insertAll(index, collection, n)
        } else {
            root.insertAll(index, collection, n)
        }
        // The array is read back after the insert, so the view uses whatever array root holds
        // afterwards. Each ancestor does the same as the call returns through it.
        backing = root.backing
        length += n
    }

    override fun lastIndexOf(element: Any?): Int {
        checkForComodification()
        for (i in length - 1 downTo 0) {
            if (backing[offset + i] == element) {
                return i
            }
        }
        return -1
    }

    override fun listIterator(): MutableListIterator<Any?> {
        return listIterator(0)
    }

    override fun listIterator(index: Int): MutableListIterator<Any?> {
        checkForComodification()
        kotlin.collections.d_2.b(index, length)
        return ListIteratorImpl(this, index)
    }

    fun insert(index: Int, element: Any?) {
        modCount++
        val param = parent
        if (param != null) {
            param.insert(index, element)
        } else {
            root.insert(index, element)
        }
        backing = root.backing
        length++
    }

    fun checkForComodification() {
        if (InsertResult.modCountOf(root) != modCount) {
            throw ConcurrentModificationException()
        }
    }

    fun removeAtInternal(index: Int): Any? {
        modCount++
        val param = parent
        val removed: Any?
        if (param != null) {
            removed = param.removeAtInternal(index)
        } else {
            removed = root.removeAtInternal(index)
        }
        length--
        return removed
    }

    override fun remove(element: Any?): Boolean {
        checkMutable()
        checkForComodification()
        // indexOf gives a view-relative index, which is what i expects before it adds offset.
        val index = indexOf(element)
        if (index >= 0) {
            i(index)
        }
        return index >= 0
    }

    override fun removeAll(elements: Collection<Any?>): Boolean {
        checkMutable()
        checkForComodification()
        return batchRemove(offset, length, elements, false) > 0
    }

    override fun retainAll(elements: Collection<Any?>): Boolean {
        checkMutable()
        checkForComodification()
        return batchRemove(offset, length, elements, true) > 0
    }

    fun removeRange(index: Int, n: Int) {
        // An empty range leaves this view's modCount unchanged, though the call is still passed up
        // to root.
        if (n > 0) {
            modCount++
        }
        val param = parent
        if (param != null) {
            param.removeRange(index, n)
        } else {
            root.removeRange(index, n)
        }
        length -= n
    }

    override fun set(index: Int, element: Any?): Any? {
        checkMutable()
        checkForComodification()
        kotlin.collections.d_2.a(index, length)
        val backing = this.backing
        val position = offset + index
        val old = backing[position]
        // An in-place write is not structural, so modCount stays the same and views sharing the
        // array see the new value.
        backing[position] = element
        return old
    }

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<Any?> {
        kotlin.collections.d_2.c(fromIndex, toIndex, length)
        // The child shares this view's array and root, starts at offset + fromIndex in root
        // coordinates, and links back through parent so its changes propagate here. For example,
        // offset 2 with subList(1, 4) gives offset 3 and length 3.
        return BackingListView(
            backing,
            offset + fromIndex, toIndex - fromIndex,
            this,
            root
        )
    }

    fun batchRemove(index: Int, n: Int, collection: Collection<Any?>, retain: Boolean): Int {
        val param = parent
        val removedCount: Int
        if (param != null) {
            removedCount = param.batchRemove(index, n, collection, retain)
        } else {
            removedCount = root.batchRemove(index, n, collection, retain)
        }
        // modCount only moves when something was removed. retainAll passes retain as true and
        // removeAll passes false.
        if (removedCount > 0) {
            modCount++
        }
        length -= removedCount
        return removedCount
    }

    override fun toArray(): Array<Any?> {
        checkForComodification()
        return kotlin.collections.w_2.j(backing, offset, length + offset)
    }

    override fun <T> toArray(array: Array<T>): Array<T> {
        checkForComodification()
        if (array.size < length) {
            // When the given array is too small, it is not filled; a new array of the same runtime
            // type holding just the view's elements is returned.
            return Arrays.copyOfRange(backing, offset, length + offset, array.javaClass)
        }
        kotlin.collections.w_2.f(backing, 0, array, offset, length + offset)
        kotlin.collections.A_2.e(length, array)
        return array
    }

    override fun toString(): String {
        checkForComodification()
        return ArrayRangeUtils.arrayToStringWithSelf(backing, offset, length, this)
    }

    companion object {
        @JvmStatic
        fun modCountOf(list: BackingListView): Int = list.modCount
    }
}
