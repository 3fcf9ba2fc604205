/*
 * Declares the authentication screen as a navigation destination shown as a bottom sheet. It has a
 * fixed route, no arguments and no deep links, and its screen name is the route itself. Its
 * content gets an AuthController from the built dependencies and a result destination that carries
 * a Boolean back to whoever opened the sheet.
 */
package app.auth.sheet

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import app.auth4.AuthController
import app.navigation4.NavDestination
import app.ui.common.NavDestinationBase
import app.ui.common.NavDestinationType
import app.navigation4.NavDirection
import app.ui.common.AlertDialogScope
import scopes.ComposeScope
import app.analytics.flush.rememberResultDestination
import com.ramcosta.composedestinations.navigation.require

object AuthenticationSheet : NavDestination, NavDirection {
    override val arguments: List<NamedNavArgument> get() = emptyList()

    override val route: String = "authentication_screen_sheet"

    override val deepLinks: List<NavDeepLink> get() = emptyList()

    override val sheetType: NavDestinationBase = NavDestinationType.BottomSheet

    /**
     * There are no arguments, so the bundle is ignored, including when it is null.
     */
    override fun argsFrom(bundle: Bundle?) = Unit

    override val screenName: String = route

    @Composable
    override fun ComposeScope.Content() {
        // The scope must be an AlertDialogScope or the cast throws. Boolean::class.javaObjectType
        // gives the boxed java.lang.Boolean class rather than primitive boolean as the result
        // type.
        val dependencies = buildDependencies()
        (this as AlertDialogScope).AuthenticationScreenRoute(
            dependencies.require<AuthController>(),
            rememberResultDestination(
                destination,
                Boolean::class.javaObjectType,
                navController,
                navBackStackEntry,
            ),
        )
    }
}
