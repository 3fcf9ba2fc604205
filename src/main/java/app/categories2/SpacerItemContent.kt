/*
 * Lazy item content that ignores its index and draws a PlaceholderBox.
 */
package app.categories2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

val SpacerItemContent: @Composable LazyItemScope.(Int) -> Unit = {
    PlaceholderBox()
}
