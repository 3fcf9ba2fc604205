package app.feature.outfit

import alroza.AlroZaDestination
import analytics.AnalyticsTracker
import analytics.events.NavigationEvent
import analytics.events.UiEvent
import androidx.lifecycle.viewModelScope
import app.callbacks.OutfitScreenState
import app.events.CancelEvent
import app.image.model.Image
import app.imagesource.RemoteImageSource
import app.navigation4.NavigationHelper
import app.navigation4.navController
import app.navigation4.navigate
import app.outfit3.DeleteOutfitLooksJob
import app.outfits.LooksViewModel
import app.parcelable.ImagesSheetResult
import app.util.setAddingOutfitState
import kotlinx.collections.immutable.toImmutableList
import app.signin.AuthAndExecuteCoroutine
import app.signin.SignInViewModel
import app.tryon.ActionHandler
import kotlinx.coroutines.launch

/**
 * The app's kinds of the merged DeferredAction that build, moved here from DeferredAction.kt
 * (whose other kinds wait for their names there, as LibraryDeferredAction): kinds 1 and 2, the
 * outfit library's share and delete of the selected looks (the screen state's chipTracker; the
 * share sheet's route is AlroZaDestination.buildDirection, the delete job runs in the looks slice's
 * scope); kind 12, the trend-info screen's try-on through the sign-in gate. The sign-in view model's one job field is
 * signInJob (the decompiled authJob). Another kind throws IllegalArgumentException, as nothing in
 * the build makes one.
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
            analytics.track(UiEvent.OPEN_SHARE_OUTFIT_LOOK_SHEET)
            setAddingOutfitState(screenState)
            Unit
        }
        12 -> {
            val action = ActionHandler(14, (secondary as CancelEvent), (tertiary as String))
            val viewModel = primary as SignInViewModel
            viewModel.signInJob = viewModel.viewModelScope.launch(block = AuthAndExecuteCoroutine(viewModel, action, false))
            Unit
        }
        else -> throw IllegalArgumentException("DeferredAction kind $kind is not in the build")
    }
}
