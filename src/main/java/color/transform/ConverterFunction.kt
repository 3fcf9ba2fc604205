/*
 * Function object over one ColorSpace. With check 0 it applies ColorMath.convert with the space's
 * chromaticities and then inverseOetf; any other check applies inverseEotf first and convert after
 * it.
 */
package color.transform

import math.ColorMath

class ConverterFunction(val space: ColorSpace, val check: Int) :
    (Double) -> Double {
    override fun invoke(value: Double): Double {
        return if (check == 0) {
            space.inverseOetf.transfer(
                ColorMath.convert(
                    value,
                    space.chromaticityX,
                    space.chromaticityY
                )
            )
        } else {
            ColorMath.convert(
                space.inverseEotf.transfer(value),
                space.chromaticityX,
                space.chromaticityY
            )
        }
    }

}
