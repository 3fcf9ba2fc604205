package app.sharedbounds

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ScaleFactor
import i0.d_2
import i0.e
import n1.V_2
import n1.X_2
import n1.j_2

/**
 * Interpolates the scale factor between the larger and the smaller fit of the two sizes
 * by the shared element progress.
 */
class SharedBoundsInterpolator(
    val sharedElementProgress: d_2
) : j_2 {

    override fun computeScaleFactor(srcSize: Size, dstSize: Size): ScaleFactor {
        val maxScale = maxOf(X_2.g(srcSize, dstSize), X_2.f(srcSize, dstSize))
        val startSize = X_2.a(maxScale, maxScale)

        val minScale = minOf(X_2.g(srcSize, dstSize), X_2.f(srcSize, dstSize))
        val endSize = X_2.a(minScale, minScale)

        // Throws if e() does not return a Number.
        val currentProgress = (sharedElementProgress.e() as Number).toFloat()

        val startX = V_2.a(startSize)
        // Blends linearly from the start size to the end size. For example, start 200, end 100 and
        // progress 0.25 give (100 - 200) * 0.25 + 200 = 175.
        val width = (V_2.a(endSize) - startX) * currentProgress + startX

        val startY = V_2.b(startSize)
        val height = (V_2.b(endSize) - startY) * currentProgress + startY

        return X_2.a(width, height)
    }
}
