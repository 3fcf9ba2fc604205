// Made-up name of kotlinx.collections.immutable.ImmutableList as the files of this package use it (without type arguments).
package app.collections

typealias ItemList = kotlinx.collections.immutable.ImmutableList<*>
