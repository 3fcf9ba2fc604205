// androidx.navigation types under the invented package `navigation`: each name is the real type; the setters called as functions hand on to the real properties.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

typealias PopUpOptions = androidx.navigation.PopUpToBuilder
typealias ArgumentBuilder = NavArgumentBuilder
typealias DeepLinkBuilder = androidx.navigation.NavDeepLinkDslBuilder
typealias BackStackEntry = androidx.navigation.NavBackStackEntry
typealias NavigationController = androidx.navigation.NavHostController
internal typealias NavStoreViewModel = androidx.navigation.NavControllerViewModel
internal typealias EntryIdViewModel = androidx.navigation.compose.BackStackEntryIdViewModel

/** NavArgumentBuilder.type = type */
fun NavArgumentBuilder.setType(type: NavType<*>) {
    this.type = type
}

/** NavArgumentBuilder.defaultValue = value */
fun NavArgumentBuilder.setDefaultValue(value: Any?) {
    defaultValue = value
}

/** The argument being built: its nullable flag is set through it. */
val NavArgumentBuilder.argument: NavArgumentBuilder get() = this
