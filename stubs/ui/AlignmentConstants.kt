// Compose UI's centring Alignment constants under the invented name ui.AlignmentConstants that the decompiled Kotlin imports (androidx.compose.ui.Alignment).
package ui

import androidx.compose.ui.Alignment

object AlignmentConstants {
    /** Alignment.CenterHorizontally (a centred dialog title in its column). */
    @JvmField
    val horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally

    /** Alignment.CenterVertically (a chip label in its row). */
    @JvmField
    val verticalAlignment: Alignment.Vertical = Alignment.CenterVertically
}
