package app.ui.common

import androidx.compose.ui.unit.dp

/**
 * The bundle card's size (BundleSelectorUi): [horizontal] is its height, [vertical] its width, so
 * that three cards, 8dp apart, fill a phone's row inside the list's 12dp side padding.
 */
object PaddingTokens {
    val horizontal = 160.dp
    val vertical = 104.dp
}
