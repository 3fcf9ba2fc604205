package buttons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.sources.ButtonStyle
import app.ui2.ComponentDefaults

/** The app button's usual style (padding, icon size and spacing, shape, text): ComponentDefaults' default. */
@Composable
fun defaultButtonStyle(): ButtonStyle = ComponentDefaults.createDefaultStyleWithPadding(0f, currentComposer, 63)
