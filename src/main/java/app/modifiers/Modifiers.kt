package app.modifiers

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Modifiers that the try-on blocks' item slots share. */
object Modifiers {
    /** A vertical list's row: the screen's side padding, a little space above and below. */
    @JvmField
    val listItem: Modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp)
}
