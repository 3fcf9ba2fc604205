/*
 * Shows a fading date chip over the looks grid while it is scrolled through more looks than fit
 * whole. Both derived values are read from LookDateLabel, so they follow the grid's scroll and the
 * paged looks.
 */
package scrollindicator

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.theme2.LocalAppColors
import app.ui.screens.LookDateLabel
import theme.LocalAppTypography

/**
 * The looks grid's position: while there are more looks than the grid shows whole (LookDateLabel
 * kind 0), the month and year of the first look shown (LookDateLabel's label), in a chip.
 */
@Composable
fun GridScrollIndicator(modifier: Modifier, gridState: LazyGridState, looks: LazyPagingItems<*>) {
    // The derived state reruns only when the grid or paging values read inside it change, and a
    // new gridState or looks object rebuilds it; a result other than true counts as no overflow.
    val overflows = remember(gridState, looks) { derivedStateOf { LookDateLabel(gridState, looks, 0)() == true } }
    val label = remember(gridState, looks) { derivedStateOf { LookDateLabel(gridState, looks, 1)() as String? } }
    // The chip appears only when both values agree, so overflow without a label shows nothing.
    AnimatedVisibility(overflows.value && label.value != null, modifier, enter = fadeIn(), exit = fadeOut()) {
        val colors = LocalAppColors.current
        // orEmpty keeps the text valid while the chip fades out after the label has become null.
        Text(
            text = label.value.orEmpty(),
            modifier = Modifier.background(colors.accent, RoundedCornerShape(50)).padding(horizontal = 12.dp, vertical = 4.dp),
            color = colors.onContent,
            style = LocalAppTypography.current.label,
        )
    }
}
