// Obfuscated name of the small persistent vector of kotlinx.collections.immutable: c is the empty list, i adds all.
@file:Suppress("ClassName", "UNCHECKED_CAST")

package Df

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

class j_2<out E>(private val list: PersistentList<E>) : PersistentList<E> by list {
    fun <T> i(elements: Collection<T>): PersistentList<T> = (list as PersistentList<T>).addAll(elements)

    override fun equals(other: Any?): Boolean = list == other

    override fun hashCode(): Int = list.hashCode()

    override fun toString(): String = list.toString()

    companion object {
        @JvmField
        val c: j_2<Nothing> = j_2(persistentListOf())
    }
}
