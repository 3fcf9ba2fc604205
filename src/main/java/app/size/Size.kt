/*
 * A width and a height pair; ZERO leaves both dimensions undefined.
 */
package app.size

import app.dimension.Dimension

data class Size(val width: Dimension, val height: Dimension) {

    companion object {
        val ZERO = Size(UndefinedDimension.undefined, UndefinedDimension.undefined)
    }
}
