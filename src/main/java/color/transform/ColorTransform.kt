/*
 * Converts packed colors from one ColorSpace to another through a single 3x3 matrix that init
 * computes once. With equal white points the matrix joins target.fromXyz and source.toXyz.
 * Otherwise any side whose white point is not D50 is first adapted with
 * ColorAdaptation.BRADFORD.transform, and render intent 3 also runs scale on the source side.
 * transform decodes each channel with source.eotf, applies the matrix, re-encodes with target.oetf
 * and keeps alpha as it was.
 */
package color.transform

import color.alpha
import color.blue
import color.green
import color.pack
import color.red

class ColorTransform(
    val source: ColorSpace,
    val target: ColorSpace,
    renderIntent: Int,
) : ColorTransformBase(target, source, target, null) {
    /**
     * transform reads this column-major: row r of the product uses indexes r, r+3 and r+6.
     */
    val matrix: FloatArray

    init {
        var sourceToXyz = source.toXyz
        var targetFromXyz = target.fromXyz
        val sourceWp = source.whitePoint
        val targetWp = target.whitePoint

        matrix = if (isSame(sourceWp, targetWp)) {
            multiply(targetFromXyz, sourceToXyz)
        } else {
            val mSourceWp = sourceWp.toXyz()
            val mTargetWp = targetWp.toXyz()
            if (!isSame(sourceWp, D50)) {
                sourceToXyz = multiply(
                    apply(
                        ColorAdaptation.BRADFORD.transform, mSourceWp, D50_XYZ.copyOf(3)
                    ), sourceToXyz
                )
            }
            if (!isSame(targetWp, D50)) {
                targetFromXyz = inverse(
                    multiply(
                        apply(
                            ColorAdaptation.BRADFORD.transform, mTargetWp, D50_XYZ.copyOf(3)
                        ), target.toXyz
                    )
                )
            }
            // 3: scale by the ratio of the white points
            if (renderIntent == 3) {
                // This branch is reached only when the white points differ, so intent 3 changes
                // nothing for a pair with the same white point.
                sourceToXyz = scale(
                    floatArrayOf(
                        mSourceWp[0] / mTargetWp[0],
                        mSourceWp[1] / mTargetWp[1],
                        mSourceWp[2] / mTargetWp[2],
                    ), sourceToXyz
                )
            }
            multiply(targetFromXyz, sourceToXyz)
        }
    }

    override fun transform(rgba: Long): Long {
        val r = rgba.red
        val g = rgba.green
        val b = rgba.blue
        val a = rgba.alpha
        val linear = source.eotf
        val nr = linear.transfer(r.toDouble()).toFloat()
        val ng = linear.transfer(g.toDouble()).toFloat()
        val nb = linear.transfer(b.toDouble()).toFloat()
        val m = matrix
        // Example: with 1 at indexes 0, 4 and 8 and 0 elsewhere, lr, lg and lb equal nr, ng and
        // nb, so only the two transfer functions change the color.
        var lr = m[0] * nr + m[3] * ng + m[6] * nb
        var lg = m[1] * nr + m[4] * ng + m[7] * nb
        var lb = m[2] * nr + m[5] * ng + m[8] * nb
        return pack(target.oetf.transfer(lr.toDouble()).toFloat(),
            target.oetf.transfer(lg.toDouble()).toFloat(),
            target.oetf.transfer(lb.toDouble()).toFloat(),
            a,
            target)
    }


}
