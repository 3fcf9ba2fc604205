package app.ui.screens

import analytics.events.NavigationEvent
import app.image.model.ImagePickerArg
import app.image.model.ImageSourceType
import app.navigation4.NavigationHelper
import app.picker.GalleryRoute
import navigator.Navigator

/** How many photos the library's own image picker lets a subscriber choose at once. */
const val LIBRARY_PICKER_MAX_SELECTION = 10

/**
 * A subscriber's Choose from gallery in the outfit library's action sheet (OutfitScreenCallbacks
 * kind 1): the app's own image picker on its gallery tab, several photos at once, with no
 * generation after it, so that the chosen photos come back to the library (ImagePickerResult).
 * The navigator is the library page's (a NavigationHelper).
 */
fun Navigator.navigate() {
    val helper = this as NavigationHelper
    helper.getAnalytic().track(NavigationEvent.OPEN_LIBRARY_IMAGE_PICKER)
    NavigationHelper.navigate(
        helper, helper.getNavController(),
        GalleryRoute.createRoute(ImagePickerArg(ImageSourceType.GALLERY, maxSelection = LIBRARY_PICKER_MAX_SELECTION)), null, 8,
    )
}
