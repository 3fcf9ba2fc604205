/*
 * Holds a next key and an untyped item list returned by a backend or cache load.
 */
package app.paging2

data class Result(
    val key: String?,
    val data: List<Any?>?
)
