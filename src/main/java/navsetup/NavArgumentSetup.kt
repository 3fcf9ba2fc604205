package navsetup

import androidx.navigation.NavArgumentBuilder
import app.ui.screens.NavigationSetup

/**
 * The argument builder lambdas of NavigationSetup (kinds 20 and 21: the share sheets' "args"), in
 * the form navArgument takes them.
 */
fun NavArgumentSetup(kind: Int): NavArgumentBuilder.() -> Unit = { NavigationSetup(kind).invoke(this) }
