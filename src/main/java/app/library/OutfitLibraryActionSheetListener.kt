package app.library

import alroza.ActionSheetDestination
import alroza.OutfitFullViewDestination
import alroza.invoke
import analytics.events.NavigationEvent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewModelScope
import app.camera.nav.CameraDestination
import app.events.GenerationNavigators
import app.image.model.ImageWrapper
import app.navigation.DestinationEntry
import app.navigation.currentEntry
import app.navigation4.NavigationHelper
import app.callbacks.ActionSheetState
import app.imagepicker.ImagePickerResult
import app.picker.MediaPickerDestination
import app.profile3.ProfileRepository
import app.ui.screens.OutfitScreenCallbacks
import account.accountState
import outfit.createOutfitLooksCoroutine
import app.outfits.LooksViewModel
import com.ramcosta.composedestinations.result.NavResult
import kotlinx.coroutines.launch
import looks.LookAction
import navhelpers.ResultHelpers
import outfit.createLazyOutfitCoroutine

/**
 * The outfit library's listener for its action sheet: the choice handed back by
 * [ActionSheetDestination] goes to the first commit's listener ([OutfitScreenCallbacks] kind 1,
 * "ActionSheetListener"), with the account's state read from the profile when the choice comes
 * (a subscriber gets the library's own image picker, others the system photo picker; Take a photo
 * opens the camera). The photo picked or taken, or the photos chosen in the library's picker,
 * start new looks: one photo through the lazy creation (stored on the device, its mood and
 * category to be chosen), several at once through the looks' creation (OutfitLookCreator).
 */
@Composable
internal fun OutfitLibraryActionSheetListener(viewModel: LooksViewModel, navigators: GenerationNavigators) {
    val entry = (navigators.deps.currentEntry() as DestinationEntry).navHost.backStackEntry()
    val addLook: (Uri) -> Unit = { uri ->
        viewModel.viewModelScope.launch { viewModel.looksLazyCreationSlice.createLazyOutfitCoroutine(uri) }
    }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri -> uri?.let(addLook) }
    ResultHelpers.recipient(entry, ActionSheetDestination::class.java, LookAction::class.java, currentComposer).onNavResult { result ->
        // The account is read in the activity's scope (the main thread), where the listener's
        // navigation and picker launch run.
        navigators.getLifecycleScope().launch {
            val profiles = viewModel.looksSlice.outfitLibraryInteractor.looks.state as ProfileRepository
            val listener = OutfitScreenCallbacks(ActionSheetState(navigators), navigators.getAnalytic(), profiles.accountState(), navigators, picker)
            listener.invoke(result)
        }
    }
    // The camera hands its photo back as a gallery image.
    ResultHelpers.recipient(entry, CameraDestination::class.java, ImageWrapper::class.java, currentComposer).onNavResult { result ->
        if (result is NavResult.Value) result.value.imageGallery?.uri?.let(addLook)
    }
    // The library's own picker hands back the photos chosen.
    ResultHelpers.recipient(entry, MediaPickerDestination::class.java, ImagePickerResult::class.java, currentComposer).onNavResult { result ->
        if (result is NavResult.Value) {
            val uris = result.value.images.mapNotNull { it.imageGallery?.uri }
            when {
                uris.size == 1 -> addLook(uris.single())
                uris.size > 1 -> viewModel.viewModelScope.launch { viewModel.looksCreationSlice.createOutfitLooksCoroutine(uris, emptyList()) }
            }
        }
    }
}

/** Opens the full view of the look at [lookIndex] in the library's tab at [tabIndex] (category [tagId]). */
internal fun GenerationNavigators.openOutfitFullView(tagId: String?, lookId: String?, tabIndex: Int, lookIndex: Int) {
    getAnalytic().track(NavigationEvent.OPEN_OUTFIT_FULL_VIEW)
    NavigationHelper.navigate(this, getNavController(), OutfitFullViewDestination(tagId, lookId, tabIndex, lookIndex), null, 14)
}
