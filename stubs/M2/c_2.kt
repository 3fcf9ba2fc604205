// androidx.paging.compose.LazyPagingItems under its obfuscated name: the real type, made by collectAsLazyPagingItems; c is its itemCount.
package M2

typealias c_2<T> = androidx.paging.compose.LazyPagingItems<T>

/** LazyPagingItems.itemCount under its R8 name c. */
fun c_2<*>.c(): Int = itemCount
