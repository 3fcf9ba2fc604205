package app.main

import androidx.compose.foundation.clickable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import app.calendar.entity.LookStatus
import app.categories.CategoriesViewModel
import app.feature.outfit.DeferredAction
import app.tryon.ActionHandler
import calendar.remote.Mood
import fashion.ui.model.CategoryUiModel
import fashion.ui.model.ClearAction
import ui.delay.DelayedValueInvoker
import app.error.SuccessUiState
import app.events.GenerationNavigators
import app.image.model.Image
import app.image.model.toImageRequest
import app.imagesource.ImageSource
import app.imagesource.LocalImageSource
import app.imagesource.RemoteImageSource
import app.launch.TosAction
import app.library.OutfitLibraryActionSheetListener
import app.library.OutfitLibrarySelectionBar
import app.library.openOutfitFullView
import app.library.rememberOutfitScreenState
import app.library.toggle
import app.outfits.LooksViewModel
import app.outfits.pagedLooks
import coil.compose.AsyncImage
import com.zentenix.fashion.R
import fashion.ui.model.OutfitLibraryTabUiModel
import fashion.ui.model.UserLookUiModel
import kotlinx.coroutines.flow.emptyFlow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.rememberCoroutineScope
import androidx.paging.cachedIn
import app.navigation.AppNavigator
import app.util3.MediaHelpers
import looks.LooksController
import models.LibraryTab
import toolbar.ToolbarBehavior

/**
 * The outfit library page: its add control (the action sheet, [TosAction] kind 0, whose answer
 * [OutfitLibraryActionSheetListener] takes), a tab per category (the looks view model's tabs, the
 * all tab last) over the chosen tab's looks, paged in from the backend through the device
 * ([pagedLooks]; loading until the tabs are there and the first page is fetched), each with its
 * image and date, in the first commit's tab screen (MediaHelpers.TabsRow over MediaHelpers.LibraryTabScreen, whose grid's
 * items are library.userLookItems); a look opens its full view, or in the selection mode ([OutfitLibrarySelectionBar]) is
 * selected for sharing or deleting. A new look still being created shows its next step under it ([NewLookStep]), a look
 * whose creation failed its retry (the looks creation slice's retryCreationOutfitLooks).
 */
@Composable
internal fun OutfitLibraryPage(viewModel: LooksViewModel, navigators: GenerationNavigators, categories: CategoriesViewModel? = null) {
    OutfitLibraryActionSheetListener(viewModel, navigators)
    val state by viewModel.tabsSlice.categoriesFlow.collectAsState()
    // While the tabs are rebuilt (the state is null meanwhile) the last ones stay, so that their looks' loads go on.
    val shown = remember { mutableStateOf(emptyList<OutfitLibraryTabUiModel>()) }
    @Suppress("UNCHECKED_CAST")
    ((state as? SuccessUiState)?.data as? List<OutfitLibraryTabUiModel>)?.let { shown.value = it }
    val tabs = shown.value
    // The chosen tab by its category, so that it stays chosen when the tabs are rebuilt (as the categories come in).
    val selected = remember { mutableStateOf<String?>(null) }
    val tab = tabs.firstOrNull { it.category.id == selected.value } ?: tabs.firstOrNull()
    SideEffect { if (selected.value == null) selected.value = tab?.category?.id }
    Column(Modifier.fillMaxSize()) {
        TextButton(onClick = { TosAction(navigators, 0).invoke() }) { Text(stringResource(R.string.outfit_library_add)) }
        val screenState = rememberOutfitScreenState()
        // One paging of the tab's looks, shared by the selection bar (Select all) and the tab's screen.
        val scope = rememberCoroutineScope()
        val looksFlow = remember(tab?.category?.id) { tab?.let { viewModel.pagedLooks(it).cachedIn(scope) } ?: emptyFlow() }
        OutfitLibrarySelectionBar(screenState, viewModel, navigators, looksFlow.collectAsLazyPagingItems())
        val currentTab = rememberUpdatedState(tabs.indexOf(tab).coerceAtLeast(0))
        MediaHelpers.TabsRow(Modifier.fillMaxWidth(), tabs = tabs, currentTabIndex = currentTab) { selected.value = tabs[it].category.id }
        if (tab != null) {
            val controller = remember(screenState, viewModel, categories, navigators, tabs, tab) {
                LooksController(screenState, viewModel, categories) { look, index ->
                    navigators.openOutfitFullView(tab.category.id, look.lookBackendId, tabs.indexOf(tab), index)
                }
            }
            val back = remember(navigators) { object : AppNavigator { override fun goBack() { navigators.popBackStack() } } }
            val retry = remember(viewModel) { { look: Any? -> viewModel.looksCreationSlice.retryCreationOutfitLooks(look as UserLookUiModel) } }
            key(tab.category.id) {
                MediaHelpers.LibraryTabScreen(Modifier.weight(1f), controller, remember { ToolbarBehavior() }, back,
                    libraryTab = LibraryTab(tab, looksFlow), retryUploading = retry)
            }
        }
    }
}

/**
 * A lazily created look's steps, as the look screen's footer shows them for its upload state
 * (TipsActionEffect: CHOOSE_EMOJI, then CHOOSE_CATEGORIES): its mood (the footer's MoodPicker,
 * whose choice is ActionHandler kind 13), then its categories (the add-categories footer, whose
 * Save is DeferredAction kind 13: the look is created on the backend with them). Any other look
 * shows nothing.
 */
@Composable
internal fun NewLookStep(look: UserLookUiModel, viewModel: LooksViewModel, categories: CategoriesViewModel?) {
    val lookState = rememberUpdatedState(look)
    when (look.uploadState) {
        LookStatus.LOCAL_LAZY_CREATION_CHOOSE_MOOD -> MoodStep(remember(lookState, viewModel) { ActionHandler(13, lookState, viewModel) })
        LookStatus.LOCAL_LAZY_CREATION_CHOOSE_CATEGORY -> {
            val categoriesViewModel = categories ?: hiltViewModel()
            CategoryStep(categoriesViewModel) { DeferredAction(lookState, viewModel, categoriesViewModel, 13).invoke() }
        }
        else -> Unit
    }
}

/** The moods to pick from (CLEAR is no mood), the picked one marked; the last pick is handed on after DelayedValueInvoker's wait. */
@Composable
private fun MoodStep(onMood: (ClearAction) -> Unit) {
    val picked = remember { mutableStateOf<ClearAction?>(null) }
    LaunchedEffect(picked.value) { DelayedValueInvoker(picked, onMood)() }
    Text(stringResource(R.string.mood_picker_title))
    Row {
        listOf(Mood.SAD to R.string.mood_sad, Mood.NEUTRAL to R.string.mood_neutral, Mood.HAPPY to R.string.mood_happy).forEach { (mood, label) ->
            TextButton(onClick = { picked.value = mood }) { Text(stringResource(label) + if (picked.value == mood) " ✓" else "") }
        }
    }
}

/** The stored categories, each checked or not (the view model's selected ones), and Save. */
@Composable
private fun CategoryStep(viewModel: CategoriesViewModel, onSave: () -> Unit) {
    val categories by viewModel.categories.collectAsState()
    Text(stringResource(R.string.category_picker_new_title))
    Text(stringResource(R.string.category_picker_new_subtitle))
    (categories as List<*>).filterIsInstance<CategoryUiModel>().forEach { category ->
        val checked = viewModel.selected.containsKey(category.id)
        Row(Modifier.toggleable(checked) { if (it) viewModel.selected[category.id] = category else viewModel.selected.remove(category.id) }) {
            Checkbox(checked = checked, onCheckedChange = null)
            Text(category.title)
        }
    }
    Button(onClick = onSave) { Text(stringResource(R.string.category_picker_save)) }
}

@Composable
private fun PageTabs(titles: List<String>, selected: Int, onSelect: (Int) -> Unit) {
    if (titles.isEmpty()) return
    ScrollableTabRow(selectedTabIndex = selected.coerceIn(titles.indices)) {
        titles.forEachIndexed { index, title ->
            Tab(selected = index == selected, onClick = { onSelect(index) }, text = { Text(title) })
        }
    }
}

@Composable
private fun ImageRow(model: Any?, title: String?, modifier: Modifier = Modifier) {
    val data = if (model is Image) model.toImageRequest(LocalContext.current).build() else model
    Row(modifier) {
        AsyncImage(model = data, contentDescription = title, modifier = Modifier.size(96.dp))
        title?.let { Text(it) }
    }
}

