package app.library

import alroza.ActionSheetDestination
import alroza.OutfitFullViewDestination
import alroza.invoke
import analytics.events.NavigationEvent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewModelScope
import app.camera.CameraData
import app.camera.nav.CameraDestination
import app.events.GenerationNavigators
import app.image.model.ImageWrapper
import app.logging.Logger3
import app.navigation.DestinationEntry
import app.navigation.currentEntry
import app.navigation4.NavigationHelper
import app.outfits.LooksViewModel
import com.ramcosta.composedestinations.result.NavResult
import kotlinx.coroutines.launch
import looks.LookAction
import navhelpers.ResultHelpers
import outfit.createLazyOutfitCoroutine

/**
 * The outfit library's listener for its action sheet ("ActionSheetListener"): the choice handed
 * back by [ActionSheetDestination] opens the camera (take a photo) or the system photo picker
 * (choose from gallery), and the photo taken or picked starts a new look (the lazy creation of
 * one photo: the look is stored on the device, its mood and category to be chosen).
 */
@Composable
internal fun OutfitLibraryActionSheetListener(viewModel: LooksViewModel, navigators: GenerationNavigators) {
    val entry = (navigators.deps.currentEntry() as DestinationEntry).navHost.backStackEntry()
    val addLook: (Uri) -> Unit = { uri ->
        viewModel.viewModelScope.launch { viewModel.looksLazyCreationSlice.createLazyOutfitCoroutine(uri) }
    }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri -> uri?.let(addLook) }
    ResultHelpers.recipient(entry, ActionSheetDestination::class.java, LookAction::class.java, currentComposer).onNavResult { result ->
        if (result is NavResult.Value) {
            Logger3.info("ActionSheetListener: receive result - ${result.value}")
            when (result.value) {
                LookAction.TAKE_PHOTO ->
                    NavigationHelper.navigate(navigators, navigators.getNavController(), CameraDestination.createRoute(CameraData()), null, 8)
                LookAction.CHOOSE_FROM_GALLERY -> picker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }
        }
    }
    // The camera hands its photo back as a gallery image.
    ResultHelpers.recipient(entry, CameraDestination::class.java, ImageWrapper::class.java, currentComposer).onNavResult { result ->
        if (result is NavResult.Value) result.value.imageGallery?.uri?.let(addLook)
    }
}

/** Opens the full view of the look at [lookIndex] in the library's tab at [tabIndex] (category [tagId]). */
internal fun GenerationNavigators.openOutfitFullView(tagId: String?, lookId: String?, tabIndex: Int, lookIndex: Int) {
    getAnalytic().track(NavigationEvent.OPEN_OUTFIT_FULL_VIEW)
    NavigationHelper.navigate(this, getNavController(), OutfitFullViewDestination(tagId, lookId, tabIndex, lookIndex), null, 14)
}
