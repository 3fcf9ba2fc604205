package fullviewui

import alroza.CategoryDestination
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.bundles.ui.setNewLookToObserve
import app.bundles.ui.setSecondOpinionAsRead
import app.screen2.CardsState
import app.screen2.ScreenLayoutState
import app.util3.MediaHelpers
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import app.error.SuccessUiState
import app.image.model.toImageRequest
import app.imagesource.ImageSource
import app.imagesource.LocalImageSource
import app.imagesource.RemoteImageSource
import app.outfits.LooksViewModel
import app.outfits.UpdateLooksWithTagsTask
import app.outfits.categoriesFlow
import app.screens.navigation.OutfitFullViewDestinationImpl
import app.screens.navigation.openAddCategorySheet
import coil.compose.AsyncImage
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultRecipient
import com.zentenix.fashion.R
import fashion.ui.model.OutfitLibraryTabUiModel
import kotlinx.coroutines.launch

/** The outfit full view, called by its destination with an explicit composer. */
object FullViewUi {

    /**
     * The outfit full view in its plainest form over the outfit library's looks view model
     * ([viewModel] null: Hilt's): the looks of the tab of category [tagId] (else the tab at
     * [tabIndex]) in a pager opened at the look whose backend id is [lookId] (else at [lookIndex]),
     * each its image, date, second opinion (the first commit's MediaHelpers.SecondOpinionSection) and style tips (LookTips); Back, and Add categories, whose new category (the name the
     * add-category sheet hands back) is added to the look shown (UpdateLooksWithTagsTask).
     */
    @JvmStatic
    fun outfitFullViewScreen(
        tagId: String?,
        lookId: String?,
        tabIndex: Int,
        lookIndex: Int,
        navigator: OutfitFullViewDestinationImpl,
        viewModel: LooksViewModel?,
        newCategoryRecipient: ResultRecipient<CategoryDestination, String>,
        composer: Composer,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            OutfitFullView(tagId, lookId, tabIndex, lookIndex, navigator, viewModel ?: hiltViewModel(), newCategoryRecipient)
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}

@Composable
private fun OutfitFullView(
    tagId: String?,
    lookId: String?,
    tabIndex: Int,
    lookIndex: Int,
    navigator: OutfitFullViewDestinationImpl,
    viewModel: LooksViewModel,
    newCategoryRecipient: ResultRecipient<CategoryDestination, String>,
) {
    val state by viewModel.tabsSlice.categoriesFlow.collectAsState()
    @Suppress("UNCHECKED_CAST")
    val tabs = ((state as? SuccessUiState)?.data as? List<OutfitLibraryTabUiModel>).orEmpty()
    val tab = tabs.firstOrNull { tagId != null && it.category.id == tagId } ?: tabs.getOrNull(tabIndex)
    val categories by viewModel.categoriesSlice.categoriesFlow.collectAsState(null)
    val looks = tab?.looksFlow?.collectAsState(null)?.value
    // The pager's state outlives the looks' reloads (a category change rebuilds the tabs); it is
    // opened once at the route's look.
    val pagerState = rememberPagerState { looks?.size ?: 0 }
    var opened by rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(looks) {
        if (!opened && !looks.isNullOrEmpty()) {
            val start = looks.indexOfFirst { lookId != null && it.lookBackendId == lookId }
            pagerState.scrollToPage(if (start >= 0) start else lookIndex.coerceIn(looks.indices))
            opened = true
        }
    }
    val shown = if (opened) looks?.getOrNull(pagerState.currentPage) else null
    // The look page's layout state, which its second opinion section takes (no swipe or share here).
    val itemController = remember {
        ScreenLayoutState(AnchoredDraggableState(CardsState.CARDS_COLLAPSED), mutableStateOf(null), LazyListState(), mutableStateOf(null), mutableStateOf(null))
    }
    // The look shown is the one the looks view model observes (DispatchAction kind 23): its read
    // marker, and its style tips and second opinion while the backend works on them. Leaving the
    // full view ends the observation (as the full view's lifecycle observer finishes it).
    LaunchedEffect(shown?.lookBackendId) { setNewLookToObserve(shown, viewModel) }
    DisposableEffect(viewModel) { onDispose { viewModel.outfitLookUpdater.finishObserving2() } }
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth()) {
            TextButton(onClick = { navigator.popBackStack() }) { Text(stringResource(R.string.back)) }
            TextButton(onClick = { navigator.openAddCategorySheet() }) { Text(stringResource(R.string.add_categories_title)) }
        }
        FullViewActions(shown, navigator, viewModel)
        if (!looks.isNullOrEmpty()) {
            HorizontalPager(pagerState, Modifier.fillMaxSize()) { page ->
                val look = looks[page]
                Column(Modifier.fillMaxSize()) {
                    AsyncImage(model = look.imageResource.model(), contentDescription = look.title, modifier = Modifier.fillMaxWidth().weight(1f))
                    Text(look.date?.toString() ?: look.title)
                    val lookState = rememberUpdatedState(look)
                    val setAsRead = remember(lookState, viewModel) { { setSecondOpinionAsRead(lookState, { viewModel }) } }
                    MediaHelpers.SecondOpinionSection(Modifier.fillMaxWidth(), look.secondOpinion, itemController, setAsRead)
                    LookTips(look, viewModel)
                }
            }
        }
    }
    // A new category's name (handed back while this screen is away, so the looks load again first)
    // waits for the look shown and the stored categories, then is added to that look beside the
    // categories it has.
    var pendingName by rememberSaveable { mutableStateOf<String?>(null) }
    newCategoryRecipient.onNavResult { result -> if (result is NavResult.Value) pendingName = result.value }
    val known = categories
    val name = pendingName
    LaunchedEffect(name, shown, known) {
        if (name != null && shown != null && known != null) {
            pendingName = null
            val selected = known.filter { it.title in shown.tags }
            viewModel.viewModelScope.launch { UpdateLooksWithTagsTask(viewModel, selected, listOf(name), shown).run() }
        }
    }
}

@Composable
private fun ImageSource.model(): Any? = when (this) {
    is LocalImageSource -> imageUri
    is RemoteImageSource -> image.toImageRequest(LocalContext.current).build()
}
