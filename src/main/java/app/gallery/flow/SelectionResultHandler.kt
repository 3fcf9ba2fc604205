package app.gallery.flow

import app.camera.CameraData
import app.camera.nav.CameraDestination
import app.events.ImageGenerationScreen
import app.look.bridge.ConfigHolder
import app.routing.ForwardScope
import app.events.NavigationLambdas

/**
 * Kind 0 opens the camera and ignores its argument. Other kinds require a ForwardScope and pop
 * back using the navigator from the dependency's scope.
 */
class SelectionResultHandler(private val host: ImageGenerationScreen, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> host.navigate(host.getNavController(), CameraDestination.createRoute(CameraData(false, 3)))
            else -> host.popBackTo(scope = p1 as ForwardScope, state = (host.deps.getAnalytic() as ConfigHolder).scope.navigator, toBePopped = NavigationLambdas(3))
        }

        return Unit
    }
}
