// Made-up name of androidx.compose.ui.draw's Modifier.blur.
package app.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.unit.Dp

/** Blurs the content by [radius] (Modifier.blur). */
fun Modifier.blurred(radius: Dp): Modifier = blur(radius)
