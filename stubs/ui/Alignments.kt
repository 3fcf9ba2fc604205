// Compose UI's Alignment constants under the invented name ui.Alignments that the decompiled Kotlin imports (androidx.compose.ui.Alignment).
package ui

import androidx.compose.ui.Alignment

object Alignments {
    /** Alignment.CenterVertically */
    @JvmField
    val CENTER_VERTICALLY: Alignment.Vertical = Alignment.CenterVertically

    /** A Column's horizontal alignment: the library's default, Alignment.Start. */
    @JvmField
    val columnAlignment: Alignment.Horizontal = Alignment.Start

    /** A Row's vertical alignment: the library's default, Alignment.Top. */
    @JvmField
    val rowAlignment: Alignment.Vertical = Alignment.Top

    /** A Box's content alignment: the library's default, Alignment.TopStart. */
    @JvmField
    val boxAlignment: Alignment = Alignment.TopStart

    /** A centred child of a Box: Alignment.Center. */
    @JvmField
    val contentAlignment: Alignment = Alignment.Center
}
