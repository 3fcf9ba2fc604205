package routes

import app.navigation3.MainScreenDestination
import com.ramcosta.composedestinations.spec.Direction

/** The app's named directions: DEFAULT is the main screen with its default arguments (the outfit library tab). */
object Routes {
    val DEFAULT: Direction = MainScreenDestination.buildRoute()
}
