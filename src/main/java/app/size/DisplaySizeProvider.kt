/*
 * Dimension resolver that reads the display metrics on each call and returns a square size;
 * equality and hash follow the context.
 */
package app.size

import android.content.Context
import app.image2.LoadBitmapContinuation
import kotlin.math.max

class DisplaySizeProvider(val context: Context): DimensionResolver {
    override fun resolve(continuation: LoadBitmapContinuation): Any {

        val displayMetrics = context.resources.displayMetrics

        // Example: a 1080 by 2400 display gives 2400, so the result is a 2400 by 2400 square.
        val size = max(displayMetrics.widthPixels, displayMetrics.heightPixels)

        // The longer display side is used for both width and height.
        val dimension = PixelDimension(size)

        return Size(dimension, dimension)
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is DisplaySizeProvider && context == other.context
    }

    override fun hashCode(): Int {
        return context.hashCode()
    }
}
