package app.sheets

import app.callbacks.ActionSheetState
import app.camera.CameraData
import app.camera.nav.CameraDestination
import app.navigation4.NavigationHelper

/** The outfit library's openings after its action sheet. */
object SheetFunctions {

    /**
     * Take a photo: the camera's route (as the media picker's camera tile opens it); the photo
     * taken comes back to the library as a gallery image.
     */
    @JvmStatic
    fun open(state: ActionSheetState) {
        val navigators = state.navigators
        NavigationHelper.navigate(navigators, navigators.getNavController(), CameraDestination.createRoute(CameraData()), null, 8)
    }
}
