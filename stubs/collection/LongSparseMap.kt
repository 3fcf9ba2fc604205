// Made-up name of androidx.collection.LongSparseArray.
package collection

typealias LongSparseMap<E> = androidx.collection.LongSparseArray<E>
