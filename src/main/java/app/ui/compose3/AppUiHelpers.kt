package app.ui.compose3

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel as koinViewModel
import app.events.GenerationNavigators as OutfitLibraryNavigator
import app.gallery3.PagesViewModel as TrendsViewModel
import app.outfits.LooksViewModel as OutfitLibraryViewModel
import components.TrendsTab
import library.LibraryTabsPager
import library.LibraryToolbar
import library.OutfitLibraryContent
import library.OutfitLibraryScaffold
import library.categories
import library.categoryStore
import library.loader
import library.refresh
import library.state
import navigation.TrendNavigator
import owners.LocalActivityStoreOwner
import looks.LooksController as OutfitLibraryController
import toolbar.LocalToolbarScrollState
import toolbar.ToolbarBehavior
import toolbar.ToolbarScrollState

/*
 * The app's part of this package's UiHelpers.kt (left out: its other functions wait for names no
 * file holds, and most of it is library copies): the main screen's tab bodies, moved unchanged.
 * LibraryTabContent is the page of the bottom bar's pager (0 the outfit library, 1 try-on);
 * OutfitLibraryTab is the outfit library page; OutfitLibraryHost hosts its tabs' pager (the
 * library's content hands it the tabs). The names they import under other names are the
 * program's: the navigators (OutfitLibraryNavigator), the catalogue's view model (TrendsViewModel:
 * the program's is PagesViewModel), the looks view model from the Hilt graph
 * (OutfitLibraryViewModel, asked for through koinViewModel), the controller of the library's
 * looks (OutfitLibraryController: looks.LooksController).
 */

@Composable
fun LibraryTabContent(
    tabIndex: Int,
    trendInitialTabId: State<*>,
    toolbarBehavior: ToolbarBehavior,
    trendNavigator: TrendNavigator,
    outfitLibraryNavigator: OutfitLibraryNavigator,
    trendsViewModel: TrendsViewModel
) {
    // Indices other than 0 and 1 render nothing.
    when (tabIndex) {
        0 -> OutfitLibraryTab(toolbarBehavior, outfitLibraryNavigator)
        1 -> TrendsTab(toolbarBehavior, toolbarBehavior.scrollConnection, trendInitialTabId, trendsViewModel, null, trendNavigator)
        else -> {}
    }
}

@Composable
fun OutfitLibraryTab(
    toolbarBehavior: ToolbarBehavior,
    navigator: OutfitLibraryNavigator,
    viewModel: OutfitLibraryViewModel = koinViewModel(viewModelStoreOwner = LocalActivityStoreOwner.current)
) {
    // The view model defaults to the activity store owner, so this tab shares one instance with
    // anything else using that owner.
    val libraryState = viewModel.loader.state.collectAsState().value
    val categories = viewModel.categoryStore.categories.collectAsState()
    val onRefresh = remember(viewModel) {
        { viewModel.refresh() }
    }
    OutfitLibraryScaffold(
        libraryState,
        Modifier.fillMaxSize(),
        { OutfitLibraryContent(navigator, viewModel, toolbarBehavior, categories) },
        { LibraryToolbar(toolbarBehavior) },
        onRefresh
    )
}

@Composable
fun OutfitLibraryHost(
    controller: OutfitLibraryController,
    toolbarBehavior: ToolbarBehavior,
    getOutfitLibraryViewModel: () -> OutfitLibraryViewModel,
    categories: Cf.b_2<*>,
    navigator: OutfitLibraryNavigator,
    libraryTabs: Cf.b_2<*>
) {
    val thresholdPx = with(LocalDensity.current) { 12.dp.toPx() }
    // Created once: later changes of density or toolbarBehavior do not replace it. Example: at
    // density 2, 12dp gives a threshold of 24px.
    val scrollState = remember { ToolbarScrollState(thresholdPx, toolbarBehavior) }
    CompositionLocalProvider(LocalToolbarScrollState provides scrollState) {
        LibraryTabsPager(toolbarBehavior, controller, libraryTabs, categories, navigator, getOutfitLibraryViewModel)
    }
}
