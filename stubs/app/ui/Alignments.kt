// Made-up name of the androidx.compose.ui.Alignment constants the code reads.
package app.ui

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField
    val CENTER_HORIZONTALLY: Alignment.Horizontal = Alignment.CenterHorizontally

    @JvmField
    val CENTER_VERTICALLY: Alignment.Vertical = Alignment.CenterVertically
}
