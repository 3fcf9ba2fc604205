package app.divider

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The app's thin horizontal rule between a screen's header and its content. */
@Composable
fun Divider(modifier: Modifier = Modifier) {
    HorizontalDivider(modifier)
}
