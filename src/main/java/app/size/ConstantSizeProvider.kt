/*
 * Dimension resolver that returns the same Size for every request and ignores the continuation;
 * two providers are equal when their sizes are equal.
 */
package app.size

import app.image2.LoadBitmapContinuation

class ConstantSizeProvider(val size: Size): DimensionResolver {

    override fun resolve(continuation: LoadBitmapContinuation): Any {
        return size
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is ConstantSizeProvider && size == other.size
    }

    override fun hashCode(): Int {
        return size.hashCode()
    }
}
