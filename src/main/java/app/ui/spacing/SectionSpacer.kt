package app.ui.spacing

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The gap between two sections of a list: empty space of the size [modifier] gives it. */
@Composable
fun SectionSpacer(modifier: Modifier) {
    Spacer(modifier)
}
