package common

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Layout helpers that the try-on blocks' rows share (ScreenLambda kinds 9 and 10). */
object CommonKit {
    /** A block row's side padding, the screen's, as the list blocks' rows have it. */
    fun itemPadding(modifier: Modifier): Modifier = modifier.padding(horizontal = 16.dp)
}
