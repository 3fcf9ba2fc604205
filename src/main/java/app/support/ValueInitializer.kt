package app.support

/** The initializer of a lazy value that is known up front. */
class ValueInitializer<T>(private val value: T) : () -> T {
    override fun invoke(): T = value
}
