/*
 * Implements a three-argument function whose call takes a scope or UI state, a Composer and an int
 * of change flags, and emits Compose UI by driving the Composer directly. Each branch casts the
 * six stored values to the types it needs, so a value passed under the wrong constructor fails
 * with a ClassCastException at the first call. Callbacks are cached in composition slots: each is
 * read with rememberedValue, rebuilt only when its input changed or the slot is Composer.Empty,
 * and wrapped in its own replace group so slot positions stay the same between recompositions.
 * Every group or node started in a branch is ended in that same branch, as the Composer requires.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.categories

import android.support.v4.media.session.SupportHelpers
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.actions.ActionDispatcher
import app.ui.DispatchingFunction0
import app.compose.ComposeUpdater
import app.dimension.Dimension
import app.events.TryOnNavigator
import app.filters.FilterPagerState
import app.gallery2.GalleryViewModel
import app.flow.EnumEventCallback
import app.images.PhotoLoader
import fashion.ui.model.CategoryUiModel
import app.panels.CategoriesPanelState
import app.panels.FiltersPanelState
import app.screen.GalleryScreenModel
import app.gallery3.GraphicsLayerHandler
import app.error.ErrorUiState
import app.error.SuccessUiState
import theme.AppColors
import app.theme2.LocalAppColors
import app.util5.AppHelpersKt
import app.ui.components.ErrorContents
import app.ui.components.GeneratorSections
import app.ui.components.IconButtons
import app.ui.empty.EmptyStates
import app.helpers.AppHelpers
import app.dispatch2.UiHelpers
import app.ui.photos.PhotoPagers
import app.ui.swipe.SwipeDismissState
import app.viewer.PhotoViewerState

/**
 * Composable content shared by several screens; [kind] selects which body runs
 * and how the captured values are interpreted.
 */
class CategoryContentLambda(
    val categoriesState: Any,
    val filterMap: Any,
    val selectionMap: Any,
    val countMap: Any,
    val onAction: Any,
    val onToggle: Any,
    val kind: Int,
) : Function3<Any, Any, Any, Any> {

    /**
     * Builds kind 0, the chip row; the arguments arrive in a different order than the primary
     * constructor stores them, and onAction here is the Modifier applied to every chip and to the
     * round button.
     */
    constructor(
        categoriesState: State<*>,
        filterMap: SnapshotStateMap<*, *>,
        onAction: Modifier,
        onToggle: Function0<*>,
        selectionMap: SnapshotStateMap<*, *>,
        countMap: SnapshotStateMap<*, *>,
    ) : this(categoriesState, filterMap, selectionMap, countMap, onAction, onToggle, 0)

    /**
     * Builds kind 2, the swipe panel; filterMap carries the SwipeDismissState, selectionMap the
     * PhotoLoader, and the two one-argument functions become the panel's callbacks.
     */
    constructor(
        filterMap: SwipeDismissState,
        selectionMap: PhotoLoader,
        categoriesState: State<*>,
        onToggle: Function0<*>,
        countMap: Function1<*, *>,
        onAction: Function1<*, *>,
    ) : this(categoriesState, filterMap, selectionMap, countMap, onAction, onToggle, 2)

    /**
     * Builds kind 1; all six values are no-argument callbacks handed to errorContent in the order
     * this constructor takes them. Kind 3 and higher kinds can only be made through the primary
     * constructor.
     */
    constructor(
        onToggle: Function0<*>,
        categoriesState: Function0<*>,
        filterMap: Function0<*>,
        selectionMap: Function0<*>,
        countMap: Function0<*>,
        onAction: Function0<*>,
    ) : this(categoriesState, filterMap, selectionMap, countMap, onAction, onToggle, 1)

    /**
     * arg1 is the branch's scope or UI state, arg2 the Composer and arg3 the change-flag int;
     * every branch returns Unit.
     */
    override fun invoke(arg1: Any, arg2: Any, arg3: Any): Any {
        return when (kind) {
            0 -> {
                val flowRowScope = arg1 as FlowRowScope
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                // Example: with changed = 0x10, 0x10 and 0x11 gives 16, so a skipping Composer
                // jumps to the group end. With changed = 0x11, the low bit makes the result 0x11,
                // and the body runs.
                if ((changed and 0x11) != 16 || !composer.skipping) {
                    composer.startReplaceGroup(773261803)
                    // The list is read from the State on every run, so a new list value changes
                    // which chips are drawn.
                    val categories = (categoriesState as State<*>).value as Iterable<CategoryUiModel>
                    for (tag in categories) {
                        // The movable group keyed by tag.id lets each chip's remembered callback
                        // move with its category when the list is reordered, instead of staying at
                        // the old position.
                        composer.startMovableGroup(-561122562, tag.id)
                        val selectedCategories = selectionMap as SnapshotStateMap<String, Any?>
                        // A category counts as selected when its id is a key of selectionMap; the
                        // stored value is never read.
                        val isTagSelected = selectedCategories.containsKey(tag.id)
                        composer.startReplaceGroup(-561114876)
                        // Using or rather than || makes both changed calls run on every pass,
                        // which keeps the Composer's slot reads in step whatever the first result
                        // is.
                        val invalidClick = composer.changed(selectedCategories) or composer.changed(tag)
                        var rememberedValue = composer.rememberedValue()
                        // The tap callback is rebuilt when the map or the category changed, or on
                        // first composition while the slot is empty; otherwise the chip receives
                        // the same instance as before.
                        if (invalidClick || rememberedValue === Composer.Empty) {
                            rememberedValue = ActionDispatcher(3, selectedCategories, tag)
                            composer.updateRememberedValue(rememberedValue)
                        }
                        val onTagTap = rememberedValue as () -> Unit
                        composer.endReplaceGroup()
                        AppHelpersKt.toggleChip(onAction as Modifier, tag.title, isTagSelected, onTagTap, composer, 6)
                        composer.endMovableGroup()
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(773282596)
                    // Each key of filterMap becomes a chip labelled with the key itself. The key
                    // counts as selected when countMap contains it, and its tap callback is
                    // remembered against countMap and the key, as for the category chips.
                    for (fav in (filterMap as SnapshotStateMap<String, Any?>).keys) {
                        val filterSelection = countMap as SnapshotStateMap<String, Any?>
                        val isFilterSelected = filterSelection.containsKey(fav)
                        composer.startReplaceGroup(-561095460)
                        val invalidClick = composer.changed(filterSelection) or composer.changed(fav)
                        var rememberedValue = composer.rememberedValue()
                        if (invalidClick || rememberedValue === Composer.Empty) {
                            rememberedValue = ActionDispatcher(4, filterSelection, fav)
                            composer.updateRememberedValue(rememberedValue)
                        }
                        val onFilterTap = rememberedValue as () -> Unit
                        composer.endReplaceGroup()
                        AppHelpersKt.toggleChip(onAction as Modifier, fav, isFilterSelected, onFilterTap, composer, 6)
                    }
                    composer.endReplaceGroup()
                    val borderColor = (composer.consume(LocalAppColors) as AppColors).borderColor
                    val shape = RoundedCornerShape(32)
                    // The round button takes the shared onAction modifier inside a border of width
                    // 1 in the theme's border colour, shaped with 32 percent rounded corners;
                    // onToggle is its click.
                    val borderedModifier = SupportHelpers.border(onAction as Modifier, 1, borderColor, shape)
                    val contentColor = (composer.consume(LocalAppColors) as AppColors).buttonContentColor
                    val containerColor = (composer.consume(LocalAppColors) as AppColors).buttonContainerColor
                    IconButtons.roundIconButton(borderedModifier, contentColor, containerColor, onToggle as () -> Unit, composer, 0, 0)
                } else {
                    // Skipping keeps the chips and button from the last composition.
                    composer.skipToGroupEnd()
                }
                Unit
            }

            1 -> {
                val errorUiState = arg1 as ErrorUiState
                val composer = arg2 as Composer
                var changed = (arg3 as Number).toInt()
                // When the caller left the state's two flag bits unset, the Composer fills them
                // in: 4 if errorUiState differs from the last call, 2 if it does not.
                if ((changed and 0x6) == 0) {
                    changed = changed or (if (composer.changed(errorUiState)) 4 else 2)
                }
                // Example: a caller passing 0x10 with an unchanged state gives 0x12, so a skipping
                // Composer skips the body. Passing 0 gives 2, and 2 and 0x13 is not 0x12, so the
                // body runs.
                if ((changed and 0x13) == 0x12 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Only the state's flag bits, changed and 0xe, are passed on to errorContent.
                    ErrorContents.errorContent(
                        errorUiState,
                        onToggle as () -> Unit,
                        categoriesState as () -> Unit,
                        filterMap as () -> Unit,
                        selectionMap as () -> Unit,
                        countMap as () -> Unit,
                        onAction as () -> Unit,
                        composer,
                        changed and 0xe
                    )
                }
                Unit
            }

            2 -> {
                val animatedVisibilityScope = arg1 as AnimatedVisibilityScope
                val composer = arg2 as Composer
                (arg3 as Number).toInt()
                composer.startReplaceGroup(1121481844)
                // The graphics-layer block is remembered per swipe state, so one block instance is
                // reused until a different SwipeDismissState arrives.
                val swipeState = filterMap as SwipeDismissState
                val swipeChanged = composer.changed(swipeState)
                var rememberedValue = composer.rememberedValue()
                if (swipeChanged || rememberedValue === Composer.Empty) {
                    rememberedValue = GraphicsLayerHandler(swipeState, 0)
                    composer.updateRememberedValue(rememberedValue)
                }
                val layerBlock = rememberedValue as GraphicsLayerScope.() -> Unit
                composer.endReplaceGroup()
                val modifier = Modifier.graphicsLayer(layerBlock)
                UiHelpers.swipePanel(
                    modifier,
                    filterMap as SwipeDismissState,
                    selectionMap as PhotoLoader,
                    categoriesState as State<*>,
                    onToggle as () -> Unit,
                    countMap as (Any?) -> Unit,
                    onAction as (Any?) -> Unit,
                    composer,
                    512
                )
                Unit
            }

            3 -> {
                val successUiState = arg1 as SuccessUiState
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                // dirty follows the same rule as kind 1: the caller's flags when the state's two
                // bits are set, otherwise 4 for a changed successUiState and 2 for an equal one.
                val dirty = if ((changed and 0x6) == 0) changed or (if (composer.changed(successUiState)) 4 else 2) else changed
                if ((dirty and 0x13) == 0x12 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // An empty data collection selects the empty-gallery screen. Any other size
                    // selects the pager, which reads the same data as a List.
                    val isEmpty = (successUiState.data as Collection<*>).isEmpty()
                    val empty = Composer.Empty
                    val screenModel = categoriesState as GalleryScreenModel
                    if (!isEmpty) {
                        composer.startReplaceGroup(-1724238314)
                        val photos = successUiState.data as List<Any?>
                        composer.startReplaceGroup(-1302534582)
                        val galleryViewModel = filterMap as GalleryViewModel
                        // changedInstance compares by instance, so the share and delete references
                        // are rebuilt only when a different GalleryViewModel object is captured.
                        val shareChanged = composer.changedInstance(galleryViewModel)
                        var onShare = composer.rememberedValue()
                        if (shareChanged || onShare === empty) {
                            onShare = galleryViewModel::share
                            composer.updateRememberedValue(onShare)
                        }
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(-1302532454)
                        val deleteChanged = composer.changedInstance(galleryViewModel)
                        var onDelete = composer.rememberedValue()
                        if (deleteChanged || onDelete === empty) {
                            onDelete = galleryViewModel::deleteGeneratedPhotos
                            composer.updateRememberedValue(onDelete)
                        }
                        composer.endReplaceGroup()
                        // The pager starts at screenModel.initialPage and receives the photos,
                        // loader, viewer state, navigator and the two remembered callbacks.
                        PhotoPagers.photoPager(
                            photos,
                            screenModel.initialPage,
                            selectionMap as PhotoLoader,
                            countMap as PhotoViewerState,
                            onAction as TryOnNavigator,
                            onShare as (List<Any?>) -> Unit,
                            onDelete as (List<Any?>) -> Unit,
                            composer,
                            512
                        )
                        composer.endReplaceGroup()
                    } else {
                        // The two branches use different replace-group keys, so switching between
                        // the empty and non-empty screens drops the remembered values of the other
                        // branch.
                        composer.startReplaceGroup(-1723710415)
                        composer.startReplaceGroup(-1302527200)
                        val modelChanged = composer.changedInstance(screenModel)
                        var rememberedValue = composer.rememberedValue()
                        if (modelChanged || rememberedValue === empty) {
                            // The start callback is rebuilt only when a different screenModel
                            // instance is captured; onToggle goes to the empty screen as a
                            // MutableState.
                            rememberedValue = DispatchingFunction0(screenModel, 26)
                            composer.updateRememberedValue(rememberedValue)
                        }
                        val onStartGenerate = rememberedValue as () -> Unit
                        composer.endReplaceGroup()
                        EmptyStates.emptyGallery(onStartGenerate, onToggle as MutableState<*>, composer, 0)
                        composer.endReplaceGroup()
                    }
                }
                Unit
            }

            else -> {
                // Any other kind emits a full-size box node by hand and places inside it the close
                // button, the categories and filters sections and the actions bar. Here
                // categoriesState is an event function, not a State.
                val animatedVisibilityScope = arg1 as AnimatedVisibilityScope
                val composer = arg2 as Composer
                (arg3 as Number).toInt()
                // Full-size box node, emitted by hand.
                val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(Modifier.fillMaxSize())
                // startReusableNode must be followed by createNode when inserting or by useNode
                // when reusing, before any Updater call sets the node's properties.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                // The key hash is written on first insertion, or when the remembered hash differs
                // from the current one.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    ComposeUpdater.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                // BoxScopeInstance provides align outside a Box lambda. The button sits 56 dp
                // below the top and 12 dp from the end, in the top-end corner.
                val buttonModifier = with(BoxScopeInstance) {
                    Modifier.padding(top = 56.dp, end = 12.dp).align(Alignment.TopEnd)
                }
                composer.startReplaceGroup(-838964573)
                // The close and primary-action callbacks both wrap onEvent, each with a different
                // number given to EnumEventCallback, and each is rebuilt only when onEvent
                // changes.
                val onEvent = categoriesState as Function1<*, *>
                val eventChanged = composer.changed(onEvent)
                var closeCallback = composer.rememberedValue()
                val empty = Composer.Empty
                if (eventChanged || closeCallback === empty) {
                    closeCallback = EnumEventCallback(6, onEvent)
                    composer.updateRememberedValue(closeCallback)
                }
                val onClose = closeCallback as () -> Unit
                composer.endReplaceGroup()
                Dimension.closeButton(buttonModifier, onClose, composer, 0)
                GeneratorSections.categoriesSection(null, filterMap as CategoriesPanelState, composer, 6)
                val filtersState = selectionMap as FiltersPanelState
                // pagerState is shared by the filters section and the actions bar.
                val pagerState = countMap as FilterPagerState
                AppHelpers.filtersSection(null, filtersState, pagerState, composer, 6)
                composer.startReplaceGroup(-838951537)
                val actionChanged = composer.changed(onEvent)
                var actionCallback = composer.rememberedValue()
                if (actionChanged || actionCallback === empty) {
                    actionCallback = EnumEventCallback(7, onEvent)
                    composer.updateRememberedValue(actionCallback)
                }
                val onPrimaryAction = actionCallback as () -> Unit
                composer.endReplaceGroup()
                GeneratorSections.actionsBar(
                    null,
                    pagerState,
                    onAction as SnapshotStateList<*>,
                    onPrimaryAction,
                    onToggle as () -> Unit,
                    composer,
                    6
                )
                // endNode closes the box opened by startReusableNode, so every child emitted above
                // is placed inside it.
                composer.endNode()
                Unit
            }
        }
    }
}
