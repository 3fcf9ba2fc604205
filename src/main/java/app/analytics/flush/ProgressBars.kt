package app.analytics.flush

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.progressSemantics
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme2.LocalAppColors

// Written from its caller, app.animation8.TransitionContent (the outfit list's loading state,
// AnimatedProgressBars(count = 10, size = 24)): the kit's busy bars with a count and a size; the
// explicit-composer AppUtils.AnimatedProgressBars draws three of the same bars.

/** [count] bars [size] dp tall (a quarter as wide, as far apart) in the theme's indicator colour. */
@Composable
fun AnimatedProgressBars(count: Int, size: Int, modifier: Modifier = Modifier) =
    ProgressBars(count, (size / 4f).dp, size.dp, (size / 4f).dp, LocalAppColors.current.indicatorColor, modifier)

/** [count] bars of [barWidth] by [height], [spacing] apart, in [color], each brightening in turn (an indeterminate progress to accessibility). */
@Composable
internal fun ProgressBars(count: Int, barWidth: Dp, height: Dp, spacing: Dp, color: Color, modifier: Modifier) {
    val transition = rememberInfiniteTransition(label = "progressBars")
    val phase = transition.animateFloat(
        initialValue = 0f,
        targetValue = count.toFloat(),
        animationSpec = infiniteRepeatable(tween(300 * count, easing = LinearEasing)),
        label = "phase",
    )
    Row(modifier.progressSemantics(), horizontalArrangement = Arrangement.spacedBy(spacing)) {
        for (index in 0 until count) {
            val alpha = if (phase.value.toInt() == index) 1f else 0.3f
            Box(Modifier.size(barWidth, height).background(color.copy(alpha = alpha)))
        }
    }
}
