// R8-merged androidx.compose.ui.layout statics under their obfuscated names: the ContentScale fill factors, ScaleFactor and BeyondBoundsLayout.LayoutDirection equality.
package n1

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ScaleFactor

object X_2 {
    /** LayoutDirection equality of two beyond-bounds directions (a value class over Int). */
    @JvmStatic
    fun h(direction: Int, other: Int): Boolean = direction == other

    /** The scale that makes the source width fill the destination width. */
    @JvmStatic
    fun g(srcSize: Size, dstSize: Size): Float = dstSize.width / srcSize.width

    /** The scale that makes the source height fill the destination height. */
    @JvmStatic
    fun f(srcSize: Size, dstSize: Size): Float = dstSize.height / srcSize.height

    /** ScaleFactor(scaleX, scaleY). */
    @JvmStatic
    fun a(scaleX: Float, scaleY: Float): ScaleFactor = ScaleFactor(scaleX, scaleY)
}

/** ScaleFactor accessors. */
object V_2 {
    /** scaleX */
    @JvmStatic
    fun a(scaleFactor: ScaleFactor): Float = scaleFactor.scaleX

    /** scaleY */
    @JvmStatic
    fun b(scaleFactor: ScaleFactor): Float = scaleFactor.scaleY
}
