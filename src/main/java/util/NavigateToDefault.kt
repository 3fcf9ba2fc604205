package util

import app.navigation4.NavigationHelper
import routes.Routes

/**
 * Opens the default direction, the main screen ([Routes.DEFAULT]), with the default navigate
 * options: where a signed-in user over the generation limit goes (generationLimitCheck), instead
 * of the try-on.
 */
fun NavigationHelper.navigateToDefault() {
    NavigationHelper.navigate(this, getNavController(), Routes.DEFAULT, null, 14)
}
