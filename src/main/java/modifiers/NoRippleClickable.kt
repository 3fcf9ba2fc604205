package modifiers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.util3.MediaHelpers

/**
 * The click without a ripple under the name its callers import: the moved
 * MediaHelpers.clickableNoIndication (app/util3/AppMediaHelpers.kt) is it.
 */
@Composable
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier =
    with(MediaHelpers) { clickableNoIndication(onClick = onClick) }
