/*
 * Draws the category cards as a horizontally scrolling row of padded, evenly spaced items, with a
 * gradient passed to fadingEdge and a nested scroll connection; the shared styling for the cards
 * sits in top-level values.
 */
package app.categories.ui

import E0.Z0_2
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import app.composables.ComposableLambdas
import app.screen2.ScreenLayoutState
import app.scroll.CardsNestedScrollConnection
import app.theme2.ColorTokens
import app.theme2.LocalAppColors
import app.ui.common.fadingEdge

/**
 * A single connection instance at file level, so every CategoryCards call shares it.
 */
val nestedScrollConnection = CardsNestedScrollConnection()

/**
 * Taken from ColorTokens.instance once, when the file's top-level values are initialised, so
 * unlike the row's gradient it does not follow LocalAppColors.
 */
val categoryBackgroundColor: Color = ColorTokens.instance.accent.copy(alpha = 0.3f)

val categoryBorderColor: Color = ColorTokens.instance.accent

/**
 * Border and background use the same 18 dp rounded shape, so the translucent fill stays inside the
 * rounded outline.
 */
val categoryCardModifier: Modifier =
    Modifier
        .border(1.dp, categoryBorderColor, RoundedCornerShape(18.dp))
        .background(categoryBackgroundColor, RoundedCornerShape(18.dp))

@Composable
fun CategoryCards(
    modifier: Modifier,
    itemController: ScreenLayoutState,
    lookCategories: Z0_2<*>,
    listState: LazyListState = rememberLazyListState(),
) {
    val accent = LocalAppColors.current.accent
    // Solid accent up to 60% of the width, then fading to transparent at the far end.
    val brush = Brush.horizontalGradient(0.6f to accent, 1.0f to Color.Transparent)
    val rowModifier = modifier.nestedScroll(nestedScrollConnection).fadingEdge(brush)
    val contentPadding = PaddingValues(horizontal = 16.dp)
    val arrangement = Arrangement.spacedBy(10.dp)
    // Keyed on both inputs, so the row content is rebuilt only when the categories or the
    // controller change, not on every recomposition.
    val content = remember(lookCategories, itemController) {
        ComposableLambdas(11, lookCategories, itemController)
    }
    LazyRow(
        modifier = rowModifier,
        state = listState,
        contentPadding = contentPadding,
        horizontalArrangement = arrangement,
        content = content,
    )
}
