// Made-up name of kotlinx.collections.immutable.ImmutableList.
package immutable

typealias ItemList<E> = kotlinx.collections.immutable.ImmutableList<E>
