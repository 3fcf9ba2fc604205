package app.ui4

import alroza.CategoryDestination
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.toSize
import app.analytics.flush.ZoomImageScreen
import coil.compose.rememberAsyncImagePainter
import net.engawapg.lib.zoomable.ZoomState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.bundles.ui.setNewLookToObserve
import app.bundles.ui.setSecondOpinionAsRead
import app.error.LoadingState
import app.error.SuccessUiState
import app.error.UiState
import app.image.model.toImageRequest
import app.imagesource.ImageSource
import app.imagesource.LocalImageSource
import app.imagesource.RemoteImageSource
import app.outfit3.OutfitGarvaToViewModel
import app.outfits.LooksViewModel
import app.outfits.UpdateLooksWithTagsTask
import app.outfits.categoriesFlow
import app.outfits.pagedLooks
import app.screen2.CardsState
import app.screen2.ScreenLayoutState
import app.screens.navigation.openAddCategorySheet
import app.util3.MediaHelpers
import coil.compose.AsyncImage
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultRecipient
import com.zentenix.fashion.R
import fashion.ui.model.OutfitLibraryTabUiModel
import fashion.ui.model.UserLookUiModel
import fullviewui.FullViewActions
import fullviewui.LookTips
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The outfit full view's body (Kc.o_2.k, which no file holds; written from UiUtils.LooksPagerScreen's call): Back and
 * Add categories, the actions on the look shown, the pager of the tab's looks (each its image, which a tap zooms, its
 * date, second opinion and style tips) and under it the strip of their thumbnails, a tap on one paging to that look. The view model and
 * the add-category sheet's result recipient come through their getters ([getViewModel], [getRecipient]); a new
 * category's name is added to the look shown beside its categories (UpdateLooksWithTagsTask).
 */
fun LooksPagerContent(
    modifier: Modifier?, controller: o9.d_2, navigator: vb.c_2, getViewModel: Function0<*>, getRecipient: Function0<*>,
    composer: Composer, changed: Int,
) {
    val body: @Composable () -> Unit = {
        @Suppress("UNCHECKED_CAST")
        LooksPager(
            modifier ?: Modifier.fillMaxSize(), controller, navigator, getViewModel() as LooksViewModel,
            getRecipient() as ResultRecipient<CategoryDestination, String>,
        )
    }
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
}

@Composable
private fun LooksPager(
    modifier: Modifier, controller: o9.d_2, navigator: vb.c_2, viewModel: LooksViewModel,
    newCategoryRecipient: ResultRecipient<CategoryDestination, String>,
) {
    val shown by controller.a(currentComposer)
    val looks = controller.looks
    // The pager goes to the position solved for the route's look (SolveLookPositionJob, from its id): the pager may
    // have been made at the position that the looks slice still held from an earlier full view.
    val solved by viewModel.looksSlice.garvaToView.collectAsState()
    LaunchedEffect(solved) {
        val page = (solved as? SuccessUiState)?.data as? Int ?: return@LaunchedEffect
        // Once the looks up to it are loaded (before, the pager has no page to go to).
        snapshotFlow { controller.pagerState.pageCount }.first { it > page }
        controller.pagerState.scrollToPage(page)
    }
    val scope = rememberCoroutineScope()
    // The look page's layout state, which its second opinion section takes (no swipe or share here).
    val itemController = remember {
        ScreenLayoutState(AnchoredDraggableState(CardsState.CARDS_COLLAPSED), mutableStateOf(null), LazyListState(), mutableStateOf(null), mutableStateOf(null))
    }
    // The zoomed image overlay over the whole view (as the first commit's full view builds it: a zoom of at most 5
    // times, its fling slowed by an exponential decay, one overlay state per size of the view).
    BoxWithConstraints(modifier) {
    val zoomState = remember { ZoomState(5f, Size.Zero, exponentialDecay(1f, 0.1f)) }
    val overlay = remember(constraints) { o9.o_2(constraints, zoomState) }
    var viewCoordinates by remember { mutableStateOf<LayoutCoordinates?>(null) }
    Column(Modifier.fillMaxSize().onGloballyPositioned { viewCoordinates = it }) {
        Row(Modifier.fillMaxWidth()) {
            TextButton(onClick = { navigator.popBackStack() }) { Text(stringResource(R.string.back)) }
            TextButton(onClick = { navigator.openAddCategorySheet() }) { Text(stringResource(R.string.add_categories_title)) }
        }
        FullViewActions(shown, navigator, viewModel)
        HorizontalPager(controller.pagerState, Modifier.fillMaxWidth().weight(1f)) { page ->
            val look = looks[page]
            if (look != null) {
                Column(Modifier.fillMaxSize()) {
                    // A tap on the look's image zooms it (ComposeHelpersKt.ZoomImageScreen) from its place on the page.
                    val painter = rememberAsyncImagePainter(look.imageResource.model())
                    var imageCoordinates by remember { mutableStateOf<LayoutCoordinates?>(null) }
                    Image(
                        painter, look.title, contentScale = ContentScale.Crop,
                        modifier = Modifier.fillMaxWidth().weight(1f).onGloballyPositioned { imageCoordinates = it }.clickable {
                            val view = viewCoordinates
                            val image = imageCoordinates
                            if (view != null && image != null && image.isAttached) {
                                overlay.open(m8.o_2(painter, view.localPositionOf(image, Offset.Zero).packedValue, image.size.toSize().packedValue, 0f))
                            }
                        },
                    )
                    Text(look.date?.toString() ?: look.title)
                    val lookState = rememberUpdatedState(look)
                    val setAsRead = remember(lookState, viewModel) { { setSecondOpinionAsRead(lookState, { viewModel }) } }
                    MediaHelpers.SecondOpinionSection(Modifier.fillMaxWidth(), look.secondOpinion, itemController, setAsRead)
                    LookTips(look, viewModel)
                }
            }
        }
        HorizontalPager(controller.thumbnailsState, Modifier.fillMaxWidth().height(64.dp), pageSize = PageSize.Fixed(64.dp)) { page ->
            val look = looks.peek(page)
            if (look != null) {
                AsyncImage(
                    model = look.imageResource.model(), contentDescription = null,
                    modifier = Modifier.fillMaxSize().clickable { scope.launch { controller.pagerState.animateScrollToPage(page) } },
                )
            }
        }
    }
    if (overlay.e.value == o9.p_2.ENABLE) {
        // Back or close (as the first commit's A8.a_2 kind 16, in the screen's scope): the zoom is undone, then the
        // image goes back to its place.
        val goBack: () -> Unit = remember(overlay) { { scope.launch { overlay.a.reset().join(); overlay.goBack() } } }
        BackHandler(onBack = goBack)
        ZoomImageScreen(overlay, goBack, overlay::finish, currentComposer, 0)
    }
    }
    // A new category's name (handed back while this screen is away, so the looks load again first)
    // waits for the look shown and the stored categories, then is added to that look beside the
    // categories it has.
    val categories by viewModel.categoriesSlice.categoriesFlow.collectAsState(null)
    // The name waits in the view model: the body leaves the composition while the look's position is solved again.
    var pendingName by viewModel.d.pendingCategoryName
    newCategoryRecipient.onNavResult { result -> if (result is NavResult.Value) pendingName = result.value }
    val known = categories
    val name = pendingName
    val look = shown
    LaunchedEffect(name, look, known) {
        if (name != null && look != null && known != null) {
            pendingName = null
            val selected = known.filter { it.title in look.tags }
            viewModel.viewModelScope.launch { UpdateLooksWithTagsTask(viewModel, selected, listOf(name), look).run() }
        }
    }
}

/**
 * The outfit full view's observation of the look shown (app.ui.util.C_2.h): the look shown is the one its view model
 * observes (DispatchAction kind 23: its read marker, and its style tips and second opinion while the backend works on
 * them); leaving the full view ends the observation.
 */
fun observeLookShown(controller: o9.d_2, getViewModel: Function0<*>, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        val viewModel = getViewModel() as LooksViewModel
        val shown by controller.a(currentComposer)
        LaunchedEffect(shown?.lookBackendId) { setNewLookToObserve(shown, viewModel) }
        DisposableEffect(viewModel) { onDispose { viewModel.outfitLookUpdater.finishObserving2() } }
    }
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
}

/** The outfit full view's strip of thumbnails follows its pager of looks (android.support.v4.media.session.a_2.n). */
fun thumbnailsFollowPager(controller: o9.d_2, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        LaunchedEffect(controller) {
            // The strip follows once it is laid out (the pager's animated scroll reads the pages shown, none before).
            val thumbnails = controller.thumbnailsState
            snapshotFlow { controller.pagerState.currentPage to thumbnails.layoutInfo.visiblePagesInfo.isNotEmpty() }.collect { (page, laidOut) ->
                if (laidOut && page < thumbnails.pageCount) thumbnails.animateScrollToPage(page)
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
}

@Composable
private fun ImageSource.model(): Any? = when (this) {
    is LocalImageSource -> imageUri
    is RemoteImageSource -> image.toImageRequest(LocalContext.current).build()
}

/**
 * The outfit full view's state that its view model holds (one per view model): the library's tabs as the full view
 * reads them ([e], `d.e` in UiUtils.LooksPagerScreen): loading until the tabs are built, then a success holding each
 * tab as m8.g_2 (its category id and its looks page by page, one paging per category kept in the view model's
 * scope), or the tabs' error; and a new category's name that the add-category sheet handed back, until it is added
 * to the look shown.
 */
class FullViewTabs(viewModel: LooksViewModel) : AutoCloseable {
    private val pagings = HashMap<String, Flow<PagingData<UserLookUiModel>>>()

    val pendingCategoryName = mutableStateOf<String?>(null)

    @JvmField
    val e: StateFlow<UiState> = viewModel.tabsSlice.categoriesFlow
        .map { toFullView(viewModel, it) }
        .stateIn(viewModel.viewModelScope, SharingStarted.Eagerly, toFullView(viewModel, viewModel.tabsSlice.categoriesFlow.value))

    private fun toFullView(viewModel: LooksViewModel, state: UiState?): UiState = when (state) {
        null -> LoadingState.instance
        is SuccessUiState -> SuccessUiState((state.data as List<*>).map { tab ->
            tab as OutfitLibraryTabUiModel
            val id = tab.category.id
            m8.g_2(id, synchronized(pagings) { pagings.getOrPut(id) { viewModel.pagedLooks(tab).cachedIn(viewModel.viewModelScope) } })
        })
        else -> state
    }

    override fun close() {}

    companion object {
        const val KEY = "app.ui4.FullViewTabs"
    }
}

/** The looks view model's tabs as the full view reads them (UiUtils.LooksPagerScreen's `d`). */
internal val LooksViewModel.d: FullViewTabs
    get() = getCloseable(FullViewTabs.KEY) ?: FullViewTabs(this).also { addCloseable(FullViewTabs.KEY, it) }

/** The looks slice, whose state holds the route's look position as SolveLookPositionJob solves it (UiUtils.LooksPagerScreen's `f`). */
internal val LooksViewModel.f: OutfitGarvaToViewModel get() = looksSlice

/** The looks slice's state: the position that SolveLookPositionJob solved (UiUtils.LooksPagerScreen's `W`). */
internal val OutfitGarvaToViewModel.W get() = garvaToView
