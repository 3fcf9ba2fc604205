package app.ui.common

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A thin horizontal line between a dialog's parts (material3's divider with its defaults). */
@Composable
fun Separator(modifier: Modifier = Modifier) {
    HorizontalDivider(modifier)
}
