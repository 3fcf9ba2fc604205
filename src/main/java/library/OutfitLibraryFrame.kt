package library

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.unit.dp
import app.callbacks.ObserveChipSelection
import app.callbacks.ObservePagerSelection
import app.ui.compose3.OutfitLibraryHost
import fashion.ui.model.CategoryUiModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import tabs.tabItems
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.compose.collectAsLazyPagingItems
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
 * select, share, delete, over the chosen tab's looks), and the tabs, a tab per category
 * ([categories], the all tab last), each with its looks paged in from the backend through the
 * device ([pagedLooks]), in the first commit's OutfitLibraryHost, whose pager is
 * [LibraryTabsPager]; a look opens its full view through [navigator], or in the selection mode is
 * selected. A look whose creation failed is retried by the creation slice's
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
    val tabs = rememberUpdatedState(shown.value)
    // Each tab's looks are paged once (cachedIn) by its category, shared by the selection bar (Select all) and the tab's
    // page, and kept when the tabs are rebuilt (as the categories come in), so that a tab's load goes on.
    val scope = rememberCoroutineScope()
    val pagings = remember(viewModel) { mutableMapOf<String, Flow<PagingData<UserLookUiModel>>>() }
    val libraryTabs = remember(tabs.value.map { it.category.id }) {
        tabs.value.map { LibraryTab(it, pagings.getOrPut(it.category.id) { viewModel.pagedLooks(it).cachedIn(scope) }) }.toImmutableList()
    }
    val screenState = rememberOutfitScreenState { libraryTabs.size }
    val controller = remember(screenState, viewModel, navigator) {
        LooksController(screenState, viewModel, null) { look, index ->
            val page = screenState.pagerState.currentPage
            tabs.value.getOrNull(page)?.let { navigator.openOutfitFullView(it.category.id, look.lookBackendId, page, index) }
        }
    }
    Column {
        TextButton(onClick = { TosAction(navigator, 0).invoke() }) { Text(stringResource(R.string.outfit_library_add)) }
        val chosen = libraryTabs.getOrNull(screenState.pagerState.currentPage)
        val chosenLooks = remember(chosen) { chosen?.looks ?: emptyFlow() }
        OutfitLibrarySelectionBar(screenState, viewModel, navigator, chosenLooks.collectAsLazyPagingItems())
        val tabCategories = remember(libraryTabs) { libraryTabs.map { it.section.category }.toImmutableList() }
        Box(Modifier.weight(1f)) {
            OutfitLibraryHost(controller, toolbarBehavior, { viewModel }, tabCategories, navigator, libraryTabs)
        }
    }
}

/**
 * The library's tabs pager, as compose3 OutfitLibraryHost calls it: a chip per tab
 * ([libraryTabs]: models.LibraryTab, its category in [categories]) over a pager of the tabs, each
 * page the first commit's tab screen (MediaHelpers.LibraryTabScreen, whose grid's items are
 * library.userLookItems). The chip row, the pager and the active chip are the controller's screen
 * state, kept in step by the first commit's ObserveChipSelection (a chip chosen: the pager turns to
 * its page) and ObservePagerSelection (a page turned to: its chip is scrolled to and made active).
 */
@Composable
fun LibraryTabsPager(
    toolbarBehavior: ToolbarBehavior,
    controller: LooksController,
    libraryTabs: ImmutableList<*>,
    categories: ImmutableList<*>,
    navigator: GenerationNavigators,
    getOutfitLibraryViewModel: () -> LooksViewModel,
) {
    val state = controller.screenState
    LaunchedEffect(state.activeChip.value, categories) { ObserveChipSelection(categories, state) {}.observe(this) }
    LaunchedEffect(state.pagerState.currentPage, categories) { ObservePagerSelection(categories, state) {}.observe(this) }
    val sections = remember(libraryTabs) { libraryTabs.map { (it as LibraryTab).section } }
    val chosenChip = rememberUpdatedState(categories.indexOf(state.activeChip.value).coerceAtLeast(0))
    val back = remember(navigator) { object : AppNavigator { override fun goBack() { navigator.popBackStack() } } }
    val viewModel = getOutfitLibraryViewModel()
    val retry = remember(viewModel) { { look: Any? -> viewModel.looksCreationSlice.retryCreationOutfitLooks(look as UserLookUiModel) } }
    Column {
        LazyRow(
            Modifier.fillMaxWidth(),
            state = state.chipsListState,
            contentPadding = PaddingValues(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            tabItems(sections, chosenChip) { state.activeChip.value = categories[it] as CategoryUiModel }
        }
        HorizontalPager(state.pagerState, Modifier.weight(1f), key = { (libraryTabs.getOrNull(it) as LibraryTab?)?.section?.category?.id ?: it }) { page ->
            MediaHelpers.LibraryTabScreen(Modifier.fillMaxSize(), controller, toolbarBehavior, back,
                libraryTab = libraryTabs[page] as LibraryTab, retryUploading = retry)
        }
    }
}
