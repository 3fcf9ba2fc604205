package buttons

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The app button's usual height. */
fun defaultButtonSize(): Dp = 54.dp
