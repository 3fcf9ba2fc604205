package app.ui.components

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import app.ui.common.primaryButtonStyle

/** The primary button's colours under the name the categories sheet imports: the kit's primary style. */
@Composable
fun primaryButtonColors(): ButtonColors = primaryButtonStyle()
