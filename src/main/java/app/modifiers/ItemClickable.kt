package app.modifiers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.util3.MediaHelpers

/**
 * A list item's click under the name the category chips (app.categories2.ModelRow) import: the
 * click without a ripple, MediaHelpers.clickableNoIndication (app/util3/AppMediaHelpers.kt).
 */
@Composable
fun Modifier.itemClickable(onClick: () -> Unit): Modifier =
    with(MediaHelpers) { clickableNoIndication(onClick = onClick) }
