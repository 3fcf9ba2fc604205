package app.graphics

import androidx.compose.ui.graphics.Color

/** The Color of a packed colour value (the theme's palette holds its colours packed). */
fun ColorValue(packed: Long): Color = Color(packed.toULong())
