package scrollindicator

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.theme2.LocalAppColors

/**
 * The looks grid's scroll position while it scrolls: a thumb that moves down a 160 dp track as the
 * first shown look goes from the first to the last of the looks paged in.
 */
@Composable
fun GridScrollIndicator(modifier: Modifier, gridState: LazyGridState, looks: LazyPagingItems<*>) {
    AnimatedVisibility(gridState.isScrollInProgress && looks.itemCount > 0, modifier, enter = fadeIn(), exit = fadeOut()) {
        val fraction = gridState.firstVisibleItemIndex.toFloat() / looks.itemCount.coerceAtLeast(1)
        Box(
            Modifier.offset(y = (160 * fraction).dp).width(4.dp).height(32.dp)
                .background(LocalAppColors.current.accent, RoundedCornerShape(2.dp)),
        )
    }
}
