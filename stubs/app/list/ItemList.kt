// Made-up name of kotlinx.collections.immutable.ImmutableList as the files of this package use it (without type arguments).
package app.list

typealias ItemList = kotlinx.collections.immutable.ImmutableList<*>
