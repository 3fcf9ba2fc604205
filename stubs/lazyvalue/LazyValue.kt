// Made-up name of kotlin.Lazy.
package lazyvalue

typealias LazyValue<T> = Lazy<T>
