package E7

import dimens.Dimens

/** The theme's dimension tokens under the name the compiled screens read them by: b the side padding of screen content, in dp. */
object a_2 {
    @JvmField
    val b: Float = Dimens.horizontalPadding.value
}
