/*
 * Lays out the looks screen inside a constraints box: an add-look area sized from the box, next
 * and previous buttons, a footer, and an animated carousel aligned to the bottom. All children
 * share the same pager state and layout config, so they show the same look. The retry callback and
 * the action runner are remembered, so recomposition reuses them while their inputs stay the same.
 */
package app.coroutine

import E0.Z0_2
import Q0.b_2
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.flow5.SinglePermissionChecker
import app.tryon2.ActionRunner
import app.looks.BottomOffsetLayout
import app.outfit.util.AbstractValueDecoder
import app.outfits.LooksViewModel
import app.error.UiState
import app.screen2.ScreenLayoutState
import app.screen2.ScreenPagerState
import app.widget.AnimatedItemControl
import app.ui.screen.OutfitFooter
import kotlinx.coroutines.CoroutineScope
import o0.d_2
import o0.x0_2

@Composable
fun OutfitLooksBoxContent(
    w: BoxWithConstraintsScope,
    config: ScreenLayoutState,
    state: ScreenPagerState,
    onClick: (Any) -> Unit,
    uiStateProvider: () -> UiState,
    looks: LooksViewModel,
    onLookSelected: (Any) -> Unit,
    onDismiss: () -> Unit,
    navigation: CoroutineScope,
    cards: Z0_2<Any?>,
    navigator: SinglePermissionChecker,
) {
    // Height is w.a() scaled by imageHeightFraction; for example, 800 and 0.5 give 400.
    val addLookBoxModifier = Modifier
        .fillMaxWidth(1f)
        .height(w.a() * config.imageHeightFraction)

    val boxAlignment = b_2.b

    BottomOffsetLayout(
        w = w,
        modifier = with(w) { addLookBoxModifier.align(boxAlignment) },
        state = state,
        config = config,
        onClick = onClick,
        onRetryClick = uiStateProvider().looksCreationSlice.let { slice ->
            remember(slice) { slice::retryCreationOutfitLooks }
        },
    )

    val nextPrevButtonsModifier = Modifier
        .fillMaxWidth(1f)
        .padding(top = 10.dp)
        .padding(horizontal = 16.dp)

    AbstractValueDecoder.NavigationButtons(
        modifier = nextPrevButtonsModifier,
        state = state,
        looks = looks
    )

    OutfitFooter(
        w,
        null,
        state,
        config,
        looks,
        onLookSelected,
        uiStateProvider,
        onDismiss
    )

    val carouselModifier = x0_2.a(
        with(w) { Modifier.align(b_2.v) },
        d_2.e().e
    ).padding(bottom = 16.dp)

    AnimatedItemControl(
        w = w,
        modifier = carouselModifier,
        state = state,
        config = config,
        actionRunner = remember(navigation, config, cards, navigator) { ActionRunner(navigation, config, cards, navigator) }
    )
}
