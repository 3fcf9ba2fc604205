package library

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.compose.collectAsLazyPagingItems
import app.callbacks.OutfitScreenState
import app.error.ErrorUiState
import app.error.SuccessUiState
import app.events.GenerationNavigators
import app.launch.TosAction
import app.library.OutfitLibraryActionSheetListener
import app.library.OutfitLibrarySelectionBar
import app.library.openOutfitFullView
import app.library.rememberOutfitScreenState
import app.navigation.AppNavigator
import app.outfit3.OutfitLibraryViewModel
import app.outfits.LooksViewModel
import app.outfits.pagedLooks
import app.util3.MediaHelpers
import com.zentenix.fashion.R
import fashion.ui.model.OutfitLibraryTabUiModel
import fashion.ui.model.UserLookUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import looks.LooksController
import models.LibraryTab
import toolbar.ToolbarBehavior

/*
 * What the first commit's outfit library tab (compose3 OutfitLibraryTab) calls and no file holds,
 * written from its calls: the looks view model's members under the names it reads them by, the
 * page's scaffold, its toolbar and its content.
 */

/** The looks view model's loader of the library: its tabs slice, which builds a tab per category. */
val LooksViewModel.loader: OutfitLibraryViewModel get() = tabsSlice

/** The library's state as its loader holds it: null while the tabs are rebuilt, else their success or error. */
val OutfitLibraryViewModel.state get() = categoriesFlow

/** Where the library's categories stand as the page shows them: the tabs slice, a tab per category. */
val LooksViewModel.categoryStore: OutfitLibraryViewModel get() = tabsSlice

/** The categories' tabs (the all tab last), as [state]. */
val OutfitLibraryViewModel.categories get() = categoriesFlow

/** Builds the library's tabs again from the stored categories (after an error). */
fun LooksViewModel.refresh() = refreshTabs()

/**
 * The outfit library page's frame: [toolbar] over [content]; when the library's state
 * ([libraryState]) is an error, its message and Try again ([onRefresh]) between them. The content
 * stays while the state is rebuilt, so that the tabs' loads go on.
 */
@Composable
fun OutfitLibraryScaffold(
    libraryState: Any?,
    modifier: Modifier,
    content: @Composable () -> Unit,
    toolbar: @Composable () -> Unit,
    onRefresh: () -> Unit,
) {
    Column(modifier) {
        toolbar()
        if (libraryState is ErrorUiState) {
            Text(libraryState.messageStr ?: stringResource(libraryState.message ?: R.string.error_default))
            TextButton(onClick = onRefresh) { Text(stringResource(R.string.retry)) }
        }
        Box(Modifier.weight(1f)) { content() }
    }
}

/** The library's toolbar: the page's title. It does not collapse ([toolbarBehavior] consumes nothing). */
@Composable
fun LibraryToolbar(toolbarBehavior: ToolbarBehavior) {
    Text(stringResource(R.string.tab_outfit_library))
}

/**
 * The outfit library's content: its add control (the action sheet, [TosAction] kind 0, whose
 * answer [OutfitLibraryActionSheetListener] takes), the selection bar ([OutfitLibrarySelectionBar]:
 * select, share, delete), and a tab per category ([categories], the all tab last) in the first
 * commit's tab screen (MediaHelpers.TabsRow over MediaHelpers.LibraryTabScreen, whose grid's items
 * are library.userLookItems) over the chosen tab's looks, paged in from the backend through the
 * device ([pagedLooks]); a look opens its full view through [navigator], or in the selection mode
 * is selected. A look whose creation failed is retried by the creation slice's
 * retryCreationOutfitLooks.
 */
@Composable
fun OutfitLibraryContent(
    navigator: GenerationNavigators,
    viewModel: LooksViewModel,
    toolbarBehavior: ToolbarBehavior,
    categories: State<Any?>,
) {
    OutfitLibraryActionSheetListener(viewModel, navigator)
    // While the tabs are rebuilt (the state is null meanwhile) the last ones stay, so that their looks' loads go on.
    val shown = remember { mutableStateOf(emptyList<OutfitLibraryTabUiModel>()) }
    @Suppress("UNCHECKED_CAST")
    ((categories.value as? SuccessUiState)?.data as? List<OutfitLibraryTabUiModel>)?.let { shown.value = it }
    val tabs = shown.value
    // The chosen tab by its category, so that it stays chosen when the tabs are rebuilt (as the categories come in).
    val selected = remember { mutableStateOf<String?>(null) }
    val tab = tabs.firstOrNull { it.category.id == selected.value } ?: tabs.firstOrNull()
    SideEffect { if (selected.value == null) selected.value = tab?.category?.id }
    Column {
        TextButton(onClick = { TosAction(navigator, 0).invoke() }) { Text(stringResource(R.string.outfit_library_add)) }
        val screenState = rememberOutfitScreenState()
        // One paging of the tab's looks, shared by the selection bar (Select all) and the tab's screen.
        val scope = rememberCoroutineScope()
        val looksFlow = remember(tab?.category?.id) { tab?.let { viewModel.pagedLooks(it).cachedIn(scope) } ?: emptyFlow() }
        OutfitLibrarySelectionBar(screenState, viewModel, navigator, looksFlow.collectAsLazyPagingItems())
        val currentTab = rememberUpdatedState(tabs.indexOf(tab).coerceAtLeast(0))
        MediaHelpers.TabsRow(Modifier.fillMaxWidth(), tabs = tabs, currentTabIndex = currentTab) { selected.value = tabs[it].category.id }
        if (tab != null) ChosenLibraryTab(navigator, viewModel, toolbarBehavior, screenState, tabs, tab, looksFlow)
    }
}

/** The chosen tab's screen (MediaHelpers.LibraryTabScreen), its looks' full views opened through [navigator]. */
@Composable
private fun ColumnScope.ChosenLibraryTab(
    navigator: GenerationNavigators,
    viewModel: LooksViewModel,
    toolbarBehavior: ToolbarBehavior,
    screenState: OutfitScreenState,
    tabs: List<OutfitLibraryTabUiModel>,
    tab: OutfitLibraryTabUiModel,
    looksFlow: Flow<PagingData<UserLookUiModel>>,
) {
    val controller = remember(screenState, viewModel, navigator, tabs, tab) {
        LooksController(screenState, viewModel, null) { look, index ->
            navigator.openOutfitFullView(tab.category.id, look.lookBackendId, tabs.indexOf(tab), index)
        }
    }
    val back = remember(navigator) { object : AppNavigator { override fun goBack() { navigator.popBackStack() } } }
    val retry = remember(viewModel) { { look: Any? -> viewModel.looksCreationSlice.retryCreationOutfitLooks(look as UserLookUiModel) } }
    key(tab.category.id) {
        MediaHelpers.LibraryTabScreen(Modifier.weight(1f), controller, toolbarBehavior, back,
            libraryTab = LibraryTab(tab, looksFlow), retryUploading = retry)
    }
}
