package app.feature.outfit

import alroza.AlroZaDestination
import analytics.AnalyticsTracker
import analytics.events.NavigationEvent
import analytics.events.TryOnMode
import analytics.events.UiEvent
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.callbacks.OutfitScreenState
import app.categories.CategoriesViewModel
import app.events.CancelEvent
import app.events.GenerationNavigators
import app.events.TryOnNavigator
import app.generation.viewmodel.GenerationViewModel
import app.generation.viewmodel.saveImages
import app.helpers.AppHelpers.bindOrigin
import app.image.model.Image
import app.imagesource.RemoteImageSource
import app.navigation4.NavigationHelper
import app.navigation4.navController
import app.navigation4.navigate
import app.outfit3.DeleteOutfitLooksJob
import app.outfits.CreateLooksWithTagsTask
import app.outfits.LooksViewModel
import app.outfits.UpdateLooksWithTagsTask
import app.parcelable.ImagesSheetResult
import app.profile.ProfileDestination
import app.util.setAddingOutfitState
import kotlinx.collections.immutable.toImmutableList
import app.signin.AuthAndExecuteCoroutine
import app.signin.SignInViewModel
import app.source.ItemsSource
import app.source.getOrNull
import app.tryon.ActionHandler
import fashion.ui.model.GenerationPhase
import fashion.ui.model.UserLookUiModel
import kotlinx.coroutines.launch
import promo.PromoViewModel
import promo.SurveyCompletedLambda
import app.promo.PromoState
import app.promo.state.PromoSuccess

/**
 * The app's kinds of the merged DeferredAction that build, moved here from DeferredAction.kt
 * (whose other kinds wait for their names there, as LibraryDeferredAction): kinds 1 and 2, the
 * outfit library's share and delete of the selected looks (the screen state's chipTracker; the
 * share sheet's route is AlroZaDestination.buildDirection, the delete job runs in the looks slice's
 * scope); kind 8, the outfit library promo sheet's button (the promo state [primary], the sheet's
 * navigator [secondary], the promo view model [tertiary]; SurveyCompletedLambda is a suspend
 * function here, so it runs inside the launched block); kind 11, the main screen's account control; kind 12, the trend-info screen's
 * try-on through the sign-in gate; kind 13, a look's
 * category choice (the look [primary] as a state, the looks view model [secondary], the categories
 * view model [tertiary]); kind 24, the generation viewer pager's Save of the image shown (the
 * pager's items [primary], its state [secondary], the generation view model [tertiary]). The sign-in view model's one job field is signInJob (the decompiled
 * authJob). The tasks are run by launching their run(); the categories view model's stores are read
 * as maps: the chosen categories are the values of selected, the new category names the keys of
 * selectionStore. Another kind throws IllegalArgumentException, as nothing in the build makes one.
 */
class DeferredAction(
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val kind: Int
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        1 -> {
            val screenState = primary as OutfitScreenState
            val items = screenState.chipTracker.itemsCache.keys.toImmutableList()
            val combined = ArrayList<Image>()
            for (item in items) {
                // Only items backed by a RemoteImageSource with a non-null image reach the share
                // sheet; other items are skipped without error.
                val found = ((item.imageResource as? RemoteImageSource)?.image)
                if (found != null) combined.add(found)
            }
            val navigator = secondary as NavigationHelper
            navigator.navigate(
                navigator.navController,
                AlroZaDestination.buildDirection(ImagesSheetResult(combined))
            )
            val analytics = tertiary as AnalyticsTracker
            analytics.track(NavigationEvent.OPEN_SHARE_OUTFIT_LOOK_SHEET)
            analytics.track(UiEvent.OPEN_SHARE_OUTFIT_LOOK_SHEET)
            setAddingOutfitState(screenState)
            Unit
        }
        2 -> {
            val screenState = primary as OutfitScreenState
            val items = screenState.chipTracker.itemsCache.keys.toImmutableList()
            val vm = secondary as LooksViewModel
            val job = DeleteOutfitLooksJob(vm.looksSlice, items)
            vm.looksSlice.scope.launch { job.run() }
            val analytics = tertiary as AnalyticsTracker
            analytics.track(UiEvent.DELETE_OUTFIT_LOOKS)
            setAddingOutfitState(screenState)
            Unit
        }
        8 -> {
            val ps = (primary as MutableState<*>).value as PromoState
            // Any state other than PromoSuccess does nothing. On success the link opens, the
            // survey is reported in the background, then the screen is popped.
            if (ps is PromoSuccess) {
                val navigator = secondary as NavigationHelper
                navigator.openExternalLink(ps.link)
                val promoViewModel = tertiary as PromoViewModel
                promoViewModel.viewModelScope.launch { SurveyCompletedLambda(promoViewModel) }
                navigator.popBackStack()
            }
            Unit
        }
        11 -> {
            // True opens the profile screen; false binds the generation origin to the home tab.
            if ((primary as MutableState<*>).value as Boolean) {
                val navigator = tertiary as TryOnNavigator
                navigator.navigate(navigator.navController, ProfileDestination)
            } else bindOrigin((secondary as GenerationNavigators), TryOnMode.TAB_HOME)
            Unit
        }
        12 -> {
            val action = ActionHandler(14, (secondary as CancelEvent), (tertiary as String))
            val viewModel = primary as SignInViewModel
            viewModel.signInJob = viewModel.viewModelScope.launch(block = AuthAndExecuteCoroutine(viewModel, action, false))
            Unit
        }
        13 -> {
            val u = (primary as State<*>).value as UserLookUiModel?
            val categories = tertiary as CategoriesViewModel
            val looks = secondary as LooksViewModel
            // A look still waiting for a category choice is created on the backend; any other
            // non-null look is updated; a null look starts no task. Both stores are cleared in
            // every case.
            if (u != null && u.uploadState == GenerationPhase.LOCAL_LAZY_CREATION_CHOOSE_CATEGORY) {
                // toList() runs before the clears below, so the task keeps the selections taken
                // before they are emptied.
                val task = CreateLooksWithTagsTask(looks, categories.selected.values.toList(), categories.selectionStore.keys.toList(), u)
                looks.viewModelScope.launch { task.run() }
                categories.pending.clear()
                categories.selectionStore.clear()
            } else {
                if (u != null) {
                    val task = UpdateLooksWithTagsTask(looks, categories.selected.values.toList(), categories.selectionStore.keys.toList(), u)
                    looks.viewModelScope.launch { task.run() }
                }
                categories.pending.clear()
                categories.selectionStore.clear()
            }
            Unit
        }
        24 -> {
            val idx = (secondary as PagerState).currentPage
            (primary as ItemsSource).getOrNull(idx)?.let { image ->
                (tertiary as GenerationViewModel).saveImages(listOf(image))
            }
            Unit
        }
        else -> throw IllegalArgumentException("DeferredAction kind $kind is not in the build")
    }
}
