package app.ui.button

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.sources.ButtonStyle
import app.ui.common.StyledLoadingButton

/** The app button in the form that takes a whole [style] (the categories sheet's): the kit's styled button. */
@Composable
fun AppButton(modifier: Modifier = Modifier, colors: ButtonColors, style: ButtonStyle, text: String, onClick: () -> Unit) {
    StyledLoadingButton(modifier = modifier, colors = colors, padding = style, text = text, onClick = onClick)
}
