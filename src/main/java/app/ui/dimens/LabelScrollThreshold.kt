package app.ui.dimens

import androidx.compose.ui.unit.dp

/** How far a grid is scrolled before its floating date label shows. */
val LabelScrollThreshold = 56.dp
