// androidx.paging.compose.LazyPagingItems under its obfuscated name: the real type, made by collectAsLazyPagingItems.
package M2

typealias c_2<T> = androidx.paging.compose.LazyPagingItems<T>
