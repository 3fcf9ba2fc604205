/*
 * Composes one of two layouts chosen by kind: kind 1 hands the stored state and callbacks straight
 * to OutfitTabsScreen, and any other kind builds a full-size white Box holding a horizontal pager,
 * a tab row at the top and a header and footer at the bottom. The seven stored values are untyped
 * and cast only while composing. Outside kind 1 the same slots carry other things: viewState holds
 * the outfit actions, selectionState the close callback, uiState the TabScreenState, onAction the
 * outfit list and onDismiss the list given to OutfitTabs. The header and footer each get their own
 * int state, read by a SizeCallback and by a derived offset that drives their graphics layer.
 */
package app.launch

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import app.bottombar.BottomBar
import app.events.GenerationNavigators as BottomBarStyle
import app.common.ListKeyCallback
import app.common.StateLayerCallback
import app.header.OutfitHeader
import app.metrics.ScreenMetrics
import app.metrics.local.LocalScreenMetrics
import app.navigation.NavigatorCallback
import app.navigation.core.Navigator
import app.navigation2.BottomNavigationItem
import app.outfit.actions.OutfitActions
import app.callbacks.OutfitScreenState
import app.outfit.state.SizeCallback
import app.ui.screen.OutfitFooter
import app.tabs.LayerOffsetCalculation
import app.tabs.OutfitActionCallback
import app.tabs.ScrollCoordinatorCallback
import app.tabs.TabSelectCallback
import app.tabs.controller.TabScreenState
import app.tabs.local.LocalScrollCoordinator
import app.tabs.page.OutfitPage
import app.tabs.row.OutfitTabs
import app.tabs.screen.OutfitTabsScreen
import app.theme2.LocalColorTokens
import app.ui.swipe.SwipeDismissState
import kotlinx.collections.immutable.ImmutableList

/**
 * 按 [kind] 选择要组合的内容：0 为底部导航栏，1 为标签页屏幕，其余为分页器加上方标签与底部浮层。
 */
internal class LibraryTabScreenContent private constructor(
    private val kind: Int,
    private val viewState: Any?,
    private val selectionState: Any?,
    private val animState: Any?,
    private val uiState: Any?,
    private val onAction: Any?,
    private val onDismiss: Any?,
) {

    /**
     * Fixes kind to 1, so these typed arguments always reach OutfitTabsScreen.
     */
    constructor(
        viewState: MutableState<*>,
        selectionState: MutableState<*>,
        animState: SwipeDismissState,
        uiState: () -> Unit,
        onAction: () -> Unit,
        onDismiss: () -> Unit,
    ) : this(1, viewState, selectionState, animState, uiState, onAction, onDismiss)

    /**
     * Takes every value untyped with kind last, in a different order from the primary constructor,
     * which it reorders into.
     */
    constructor(
        animState: Any?,
        uiState: Any?,
        onAction: Any?,
        onDismiss: Any?,
        viewState: Any?,
        selectionState: Any?,
        kind: Int,
    ) : this(kind, viewState, selectionState, animState, uiState, onAction, onDismiss)

    /**
     * A stored value of the wrong type for its kind fails its cast with ClassCastException during
     * composition.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (kind) {
            1 -> {
                // Reading viewState's value while composing makes a change to that MutableState
                // recompose this call.
                OutfitTabsScreen(
                    Modifier.fillMaxSize(),
                    (viewState as MutableState<*>).value as OutfitScreenState,
                    selectionState as MutableState<*>,
                    animState as SwipeDismissState,
                    uiState as () -> Unit,
                    onAction as () -> Unit,
                    onDismiss as () -> Unit,
                )
            }
            else -> {
                val metrics = LocalScreenMetrics.current
                val coordinator = LocalScrollCoordinator.current
                // Int.toDp treats 12 as pixels, so at density 2 this is 6.dp.
                val spacing = with(LocalDensity.current) { 12.toDp() }
                // Starts at 0 and is remembered without keys, so the same object is shared by the
                // header offset and the header SizeCallback across recompositions.
                val headerHeight = remember { mutableIntStateOf(0) }
                val swipeState = animState as SwipeDismissState
                // Remembered once with no keys inside rememberLayerOffset, so later changes to
                // metrics or spacing do not rebuild the derived state.
                val headerOffset = rememberLayerOffset(swipeState, metrics, spacing, headerHeight)
                val footerHeight = remember { mutableIntStateOf(0) }
                // Same calculation over the footer's own height state, so header and footer
                // offsets are computed apart.
                val footerOffset = rememberLayerOffset(swipeState, metrics, spacing, footerHeight)
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(LocalColorTokens.current.colorWhite)
                ) {
                    // Shared by header and footer, so both start from the same bottom-center spot
                    // in the Box before their graphics layers apply.
                    val bottomAligned = Modifier.align(Alignment.BottomCenter)
                    // Keyed on the coordinator, so a new coordinator gives a new layer callback.
                    val pagerLayer = remember(coordinator) { ScrollCoordinatorCallback(coordinator, 0) }
                    val tabState = uiState as TabScreenState
                    val outfits = onAction as ImmutableList<*>
                    // Rebuilt whenever the outfits list instance changes, so page keys follow the
                    // current list.
                    val pageKey = remember(outfits) { ListKeyCallback(outfits, 2) }
                    val actions = viewState as OutfitActions
                    val onClose = selectionState as () -> Unit
                    // Composed first in the Box, so the tabs, header and footer composed after it
                    // draw above it.
                    HorizontalPager(
                        state = tabState.pagerState,
                        modifier = Modifier.fillMaxSize().graphicsLayer(pagerLayer),
                        key = pageKey,
                    ) { page ->
                        OutfitPage(page, outfits, tabState, swipeState, actions, onClose)
                    }

                    val tabsLayout = remember(coordinator) { ScrollCoordinatorCallback(coordinator, 1) }
                    // Reading tabModel.value here recomposes this content when the model changes.
                    val tabModel = tabState.tabModel.value
                    val onTabSelected = remember(tabState) { TabSelectCallback(tabState, 0) }
                    OutfitTabs(
                        Modifier.align(Alignment.TopCenter).onGloballyPositioned(tabsLayout),
                        tabModel,
                        tabState.tabRowState,
                        onDismiss as ImmutableList<*>,
                        onTabSelected,
                    )

                    // Unkeyed, so the callback is made once and keeps the first headerHeight
                    // object, which is itself remembered and stable.
                    val headerSize = remember { SizeCallback(headerHeight, 2) }
                    // Keyed on the offset State, which rememberLayerOffset keeps stable, so this
                    // callback is normally built once.
                    val headerLayer = remember(headerOffset) { StateLayerCallback(headerOffset, 5) }
                    val onHeaderAction = remember(actions) { OutfitActionCallback(actions, 0) }
                    OutfitHeader(
                        bottomAligned.onGloballyPositioned(headerSize).graphicsLayer(headerLayer),
                        tabState,
                        onHeaderAction,
                    )

                    val footerSize = remember { SizeCallback(footerHeight, 3) }
                    val footerLayer = remember(footerOffset) { StateLayerCallback(footerOffset, 6) }
                    // Composed after the header, so where the two overlap the footer draws on top.
                    OutfitFooter(
                        bottomAligned.onGloballyPositioned(footerSize).graphicsLayer(footerLayer),
                        tabState,
                        actions,
                        onClose,
                    )
                }
            }
        }
    }

    companion object {
        /**
         * JvmStatic also exposes this as a static method on the class.
         */
        @JvmStatic
        @Composable
        fun rememberLayerOffset(
            animState: SwipeDismissState,
            metrics: ScreenMetrics,
            spacing: Dp,
            height: MutableIntState,
        ): State<Float> = remember {
            // derivedStateOf reruns the calculation only when a state it reads changes, and
            // readers recompose only when the resulting float differs.
            derivedStateOf(LayerOffsetCalculation(animState, metrics, spacing, height))
        }
    }
}
