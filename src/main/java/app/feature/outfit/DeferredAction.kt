/*
 * Holds deferred actions for the outfit screens, each packed into one object that runs later when
 * invoked. LibraryDeferredAction stores three untyped slots and an integer kind; invoke branches
 * on kind and casts each slot to the type that branch expects. The secondary constructors fix the
 * kind and reorder their arguments into the slots. Most branches write Compose state, launch a
 * coroutine in a given scope or navigate, then return Unit; two branches compute and return a
 * value instead.
 */
package app.feature.outfit

import android.content.Context
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.actions.ActionDispatcher
import analytics.AnalyticsTracker
import app.animation7.ScheduledCallbackCoroutine
import analytics.events.NavigationEvent
import analytics.events.TryOnMode
import analytics.events.UiEvent
import app.callbacks.HolderCallback
import app.callbacks.OutfitScreenState
import app.camera.CameraData
import app.camera.GalleryMode
import app.categories.CategoriesViewModel
import app.ui.common.findActivity
import app.db.ActionCoroutine
import app.db.ActionScopeHolder
import app.events.CancelEvent
import app.events.GenerationNavigators
import app.events.TryOnNavigator
import app.helpers.AppHelpers.bindOrigin
import app.gallery2.GalleryViewModel
import app.generate.CustomPromptContent
import app.generate.PromptSelector
import app.generate.SegmentationPresetUiModel
import app.generation.viewmodel.GenerationViewModel
import app.categories2.vibrate
import app.host.ActivityHost
import app.image.model.Image
import app.image.model.ImageSourceType
import app.imagesource.RemoteImageSource
import app.items.ItemCache
import app.items.SelectableItems
import app.items.SelectionState
import kotlin.collections.MutableList as ItemList
import logging.Logger
import app.outfit3.DeleteOutfitLooksJob
import app.outfit3.RefreshStyleTipsAction
import app.model2.CustomPrompt
import app.navigation.NavDestination
import app.navigation4.NavigationHelper
import app.outfits.CreateLooksWithTagsTask
import app.outfits.LooksViewModel
import app.outfits.UpdateLooksWithTagsTask
import app.pager.PagerLayoutProvider
import app.gallery3.PagesViewModel
import app.parcelable.ImagesSheetResult
import app.picker.GalleryRoute
import app.image.model.ImagePickerArg
import app.profile.ProfileDestination
import promo.PromoViewModel
import promo.SurveyCompletedLambda
import app.promo.PromoState
import app.promo.state.PromoSuccess
import app.reset.ResettableState
import app.review.RequestReviewCoroutine
import app.review.ReviewViewModel
import app.screen2.GalleryState
import app.screen2.ScreenLayoutState
import alroza.ActionSheetDestination
import alroza.AlroZaDestination
import app.sheet.SheetState
import app.sheet.SheetValue
import app.signin.AuthAndExecuteCoroutine
import app.signin.SignInViewModel
import app.signin.SwitchLambda
import app.source.ItemsSource
import app.source.getOrNull
import app.tryon.ActionHandler
import app.ui.common.isCardsCollapsed
import app.ui.helpers.UiHelpers
import app.ui.screens.NavigateAction
import app.units.DensityScope
import app.util.setAddingOutfitState
import viewer.ViewerState
import app.viewer.ViewerVisibility
import app.viewer.VisibilityHolder
import fashion.ui.model.FeedbackStatus
import fashion.ui.model.GenerationPhase
import fashion.ui.model.StylingIdeaUiModel
import fashion.ui.model.TipsImageUiModel
import fashion.ui.model.UserLookUiModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Slot meaning depends entirely on kind, and a slot holding the wrong type fails with
 * ClassCastException only when invoked, not at construction.
 */
class LibraryDeferredAction(
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val kind: Int
) : () -> Any? {

    /**
     * Places the preset state first and the text state second, matching the order that kind 21
     * reads them in.
     */
    constructor(presetState: MutableState<*>, content: CustomPromptContent, textState: MutableState<*>) :
        this(presetState, textState, content, 21)

    /**
     * Moves the state argument into the primary slot, because every branch that takes a state
     * reads it from there.
     */
    constructor(secondary: Any?, tertiary: Any?, state: MutableState<*>, kind: Int) :
        this(state, secondary, tertiary, kind)

    /**
     * Kind 27 has no branch of its own, so this form runs the fallback branch that clears the
     * selectable items and vibrates.
     */
    constructor(selectable: SelectableItems, selectionState: MutableState<*>, context: Context) :
        this(selectionState, selectable, context, 27)

    /**
     * Returns Unit or a callback's result in most branches; kind 4 returns a new offset and kind
     * 16 returns a list of tips.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val valueModel = (primary as MutableState<*>).value as TextFieldValue
            val text = valueModel.text
            val presetValue = (secondary as MutableState<*>).value as SegmentationPresetUiModel?
            val preset = presetValue?.presetId
            // The preset may be null when nothing is selected; the prompt is still built with the
            // current text.
            val type = CustomPrompt(26, preset, text)
            val holder = tertiary as ActionScopeHolder
            // The coroutine runs in the holder's own scope, so its lifetime follows that scope
            // rather than this object.
            holder.scope().launch(block = ActionCoroutine(holder, type))
            Unit
        }
        3 -> {
            val mode = (primary as CameraData).galleryMode
            when (mode) {
                GalleryMode.CAMERA_SCREEN -> {
                    val navigator = secondary as NavigationHelper
                    navigator.navigate(
                        navigator.navController,
                        GalleryRoute.createRoute(ImagePickerArg(ImageSourceType.GALLERY))
                    )
                }
                GalleryMode.SIMPLE -> UiHelpers.launchPicker(HolderCallback(tertiary as ActivityHost, 0))
                // Try-on mode deliberately leaves the gallery closed.
                GalleryMode.TRY_ON -> {}
            }
            Unit
        }
        4 -> {
            val page = (primary as ViewerState).pagerState.currentPage
            val tipsImage = (secondary as GalleryState).tipsImageState.value as TipsImageUiModel
            // Steps is signed, so paging back gives a negative shift. For example, page 3 with
            // image index 1 and width 100 gives steps 2 and a shift of 200, plus two gaps of 8dp
            // each; at a density where 8dp is 16px, x moves by 232.
            val steps = page - tipsImage.imageIndex
            val width = tipsImage.imageSize.width
            val shift = width * steps.toFloat()
            // Adds the 8dp gap between images only when the image actually moves.
            val spacing = if (shift == 0f) 0f else (tertiary as DensityScope).dpToPx(8) * steps.toFloat()
            // Only x changes; y of the parent offset is kept as it is.
            tipsImage.parentImageOffset.copy(
                x = tipsImage.parentImageOffset.x + shift + spacing
            )
        }
        // The index is reset before the callback runs, so the callback sees index 0.
        5 -> {
            (primary as ResettableState).setIndex(0)
            (secondary as (FeedbackStatus) -> Unit)((tertiary as FeedbackStatus))
        }
        6 -> {
            val vis = (primary as ViewerState).galleryState.tipsImageState.value as TipsImageUiModel
            val vm = secondary as LooksViewModel
            // The refresh uses the look id and body part of the tips image shown at this moment.
            vm.styleIdeasSlice.scope.launch(block = RefreshStyleTipsAction(vm.styleIdeasSlice, vis.lookBackendId, vis.bodyPartName))
            (tertiary as VisibilityHolder).state.value = ViewerVisibility.INVISIBLE
            Unit
        }
        7 -> {
            val context = secondary as Context
            val activity = findActivity(context)
            // The dispatcher is handed to the review coroutine, which decides when to use it.
            val openMarket = ActionDispatcher(23, context, (tertiary as AnalyticsTracker))
            val reviewViewModel = primary as ReviewViewModel
            Logger.log("startReviewFlow()")
            reviewViewModel.viewModelScope.launch(block = RequestReviewCoroutine(reviewViewModel, activity, openMarket))
            Unit
        }
        9 -> {
            (primary as ClipboardManager).setText(AnnotatedString((secondary as String?).toString()))
            (tertiary as () -> Unit)()
        }
        10 -> {
            // The view model comes from a provider call made at invoke time, not when this object
            // is built.
            val viewModel = (primary as () -> SignInViewModel)()
            val action = NavigateAction((secondary as TryOnNavigator), 14)
            // Storing the job in authJob lets the view model keep track of this sign-in run.
            viewModel.authJob = viewModel.viewModelScope.launch(block = AuthAndExecuteCoroutine(viewModel, action, true))
            (tertiary as AnalyticsTracker).trackWithMap(UiEvent.OPEN_AUTH_SHEET, SwitchLambda(28))
            Unit
        }
        14 -> {
            // Items are read from the source before the cache is cleared, so the cache is left
            // empty only if the source result is also empty.
            val items = (tertiary as ItemsSource).result().items
            (secondary as ItemCache).store.clear()
            (secondary as ItemCache).replaceItems(items)
            (primary as MutableState<SelectionState>).value = SelectionState.ALL_IS_SELECTED
            Unit
        }
        15 -> {
            (secondary as PagesViewModel).loadPages(true)
            (tertiary as GalleryViewModel).reload(forceRefresh = true)
            (primary as MutableState<Boolean>).value = true
            Unit
        }
        16 -> {
            // Drops partly visible pages at both ends and returns the tips of the fully visible ones.
            val info = (primary as PagerLayoutProvider).layoutInfo
            val pages = info.visiblePages
            if (pages.isEmpty() || isCardsCollapsed((secondary as ScreenLayoutState))) emptyList<Any?>()
            else {
                val mutable = pages.toMutableList()
                val last = mutable.last()
                // Example: with viewport 0 to 1000 and pages 2, 3 and 4 at offsets -50, 350 and
                // 750, each 400 wide, page 4 ends at 1150 and is dropped, page 2 starts before 0
                // and is dropped, and only tip 3 is returned.
                if (last.offset + last.size > info.viewportEnd + info.viewportStart) mutable.removeAt(mutable.lastIndex)
                val first = mutable.firstOrNull()
                // Checked after the last page is removed, so a single page that overflows both
                // ends is removed only once.
                if (first != null && first.offset < info.viewportStart) mutable.removeAt(0)
                val min = mutable.firstOrNull()?.index
                val max = mutable.lastOrNull()?.index
                if (min != null && max != null) {
                    // Indices are clamped to the tips range. The range includes end, so min 2 and
                    // max 4 return tips 2, 3 and 4.
                    val start = minOf(min, max).coerceIn(0, (tertiary as StylingIdeaUiModel).tips.lastIndex)
                    val end = maxOf(min, max).coerceIn(0, (tertiary as StylingIdeaUiModel).tips.lastIndex)
                    (tertiary as StylingIdeaUiModel).tips.subList(start, end + 1)
                } else emptyList<Any?>()
            }
        }
        17 -> {
            // States other than Hidden and Expanded do nothing.
            when ((primary as SheetState<*>).currentValue as SheetValue) {
                SheetValue.Hidden -> {
                    val navigator = secondary as NavigationHelper
                    navigator.navigate(navigator.navController, ActionSheetDestination.styleIdeasSubscriptionSheet)
                }
                SheetValue.Expanded -> (tertiary as () -> Unit)()
                else -> {}
            }
            Unit
        }
        18 -> {
            val state = (primary as MutableState<Boolean>)
            // The flag is flipped first, so the refill below checks the new value: the list ends
            // up filled when it turns on and empty when it turns off.
            state.value = !state.value
            (secondary as ItemList<Any?>).clear()
            if (state.value) (secondary as ItemList<Any?>).addAll((tertiary as List<Any?>))
            Unit
        }
        19 -> {
            val viewModel = (primary as () -> SignInViewModel)()
            // The two callbacks go to the handler, which runs after the sign-in coroutine.
            val action = ActionHandler(24, (secondary as () -> Unit), (tertiary as () -> Unit))
            viewModel.authJob = viewModel.viewModelScope.launch(block = AuthAndExecuteCoroutine(viewModel, action, true))
            Unit
        }
        20 -> {
            (primary as CoroutineScope).launch(block = ScheduledCallbackCoroutine((secondary as PagerState), (tertiary as PromptSelector)))
            Unit
        }
        21 -> {
            val sel = (primary as MutableState<*>).value as SegmentationPresetUiModel?
            if (sel != null) {
                // Throws NullPointerException if the selected preset has no id; when no preset is
                // selected nothing happens.
                val presetId = sel.presetId!!
                (tertiary as CustomPromptContent).onGenerate(((secondary as MutableState<*>).value as TextFieldValue).text, presetId)
            }
            Unit
        }
        22 -> {
            val state = (primary as MutableState<Boolean>)
            // Works like kind 18, but the source is read as a mutable list.
            state.value = !state.value
            (secondary as ItemList<Any?>).clear()
            if (state.value) (secondary as ItemList<Any?>).addAll((tertiary as ItemList<Any?>))
            Unit
        }
        23 -> {
            (primary as () -> Unit)()
            val navigator = secondary as NavigationHelper
            navigator.navigate(navigator.navController, (tertiary as NavDestination))
            Unit
        }
        25 -> {
            if ((primary as MutableState<*>).value == SelectionState.ALL_IS_SELECTED) (secondary as () -> Unit)()
            else (tertiary as () -> Unit)()
        }
        26 -> {
            val selectable = tertiary as SelectableItems
            // The callback gets a copy, so clearing the selection later does not change the list
            // it was handed.
            val list = ArrayList<Any?>(selectable.selected)
            (secondary as (ArrayList<Any?>) -> Unit)(list)
            (primary as MutableState<SelectionState>).value = SelectionState.DISABLED
            Unit
        }
        else -> {
            (secondary as SelectableItems).items.clear()
            (secondary as SelectableItems).reset()
            (primary as MutableState<SelectionState>).value = SelectionState.ALL_IS_NOT_SELECTED
            vibrate((tertiary as Context))
            Unit
        }
    }

}
