package dimens

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The theme's sizes. */
object Dimens {
    /** Side padding of screen content. */
    val horizontalPadding: Dp = 16.dp

    /** Gap in dp on each inner side of a two-column grid cell. */
    const val gridSpacing: Float = 4f

    /** Height of the bottom navigation bar and the space kept under it. */
    val bottomBarHeight: Dp = 64.dp
    val bottomBarPadding: Dp = 16.dp

    /** Height in dp of a bottom sheet's title bar. */
    const val sheetHeight: Float = 56f

    /** Size in px that tile images are decoded at. */
    const val imageSize: Int = 512
}

/** Size of an icon or avatar, in dp. */
@JvmInline
value class IconSize(val value: Int) {
    val size: Dp get() = value.dp
}
