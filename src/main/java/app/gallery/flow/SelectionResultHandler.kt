package app.gallery.flow

import app.camera.CameraData
import app.camera.nav.CameraDestination
import app.events.ImageGenerationScreen
import androidx.navigation.NavOptionsBuilder
import app.navigation4.NavigationHelper
import app.picker.MediaPickerDestination
import app.events.NavigationLambdas

/**
 * Kind 0 opens the camera and ignores its argument. Other kinds pop the picker off the back stack
 * (inclusive) in the navigation options being built.
 */
class SelectionResultHandler(private val host: ImageGenerationScreen, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> NavigationHelper.navigate(host, host.getNavController(), CameraDestination.createRoute(CameraData()), null, 8)
            else -> NavigationHelper.popUpTo(host, p1 as NavOptionsBuilder, MediaPickerDestination, NavigationLambdas(3))
        }

        return Unit
    }
}
