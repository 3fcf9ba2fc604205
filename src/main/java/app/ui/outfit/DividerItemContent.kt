/*
 * Shared lazy-list item body that adds a 20dp SectionSpacer, used here as the gap after the
 * second-opinion block.
 */
package app.ui.outfit

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.spacing.SectionSpacer

val DividerItemContent: @Composable LazyItemScope.() -> Unit = {
    SectionSpacer(Modifier.height(20.dp))
}
