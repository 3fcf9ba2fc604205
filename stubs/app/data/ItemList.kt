// Made-up name of kotlinx.collections.immutable.ImmutableList.
package app.data

typealias ItemList<E> = kotlinx.collections.immutable.ImmutableList<E>
