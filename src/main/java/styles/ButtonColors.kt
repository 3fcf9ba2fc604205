package styles

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme2.LocalAppColors

/** A filled button in the theme's accent, its label on the accent. */
@Composable
fun secondaryButtonColors(): ButtonColors {
    val colors = LocalAppColors.current
    return ButtonDefaults.buttonColors(containerColor = colors.accent, contentColor = colors.onContent)
}

/** A button with no fill, its label in the text colour. */
@Composable
fun outlineButtonColors(): ButtonColors =
    ButtonDefaults.buttonColors(containerColor = Color.Transparent, contentColor = LocalAppColors.current.textPrimary)
