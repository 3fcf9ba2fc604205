/*
 * Two destinations that take no navigation arguments, each a singleton acting as both its own
 * destination spec and its own direction. The argument types are Unit, so both argsFrom overloads
 * return Unit and invoke hands back the object itself. The two objects share the same setup: no
 * deep links, no declared arguments and the EnterExitSpecs transition style. They differ only in
 * their routes and in the screen and view model their Content renders.
 */
package app.screens

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import app.analytics.flush.NavigatorScreen
import app.paywall.PaywallScreen
import app.paywall.BundlesViewModel
import app.paywall.PayWallViewModel
import app.transition.EnterExitSpecs
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.Direction

sealed class ScreenVariant(override val route: String, override val baseRoute: String) : DestinationSpec<Unit>, Direction {
    override fun argsFrom(savedStateHandle: androidx.lifecycle.SavedStateHandle) = Unit

    /**
     * Returning this lets each object be passed straight to navigation, with no argument encoding
     * in the route.
     */
    override fun invoke(navArgs: Unit): Direction = this

    object BUNDLES : ScreenVariant("bundles_screen", "bundles_screen") {
        override val deepLinks: List<NavDeepLink> = emptyList()
        override val arguments: List<NamedNavArgument> = emptyList()
        override val style = EnterExitSpecs
        override fun argsFrom(bundle: Bundle?) = Unit

        @Composable
        override fun DestinationScope<Unit>.Content() = NavigatorScreen(buildDependencies().require<BundlesViewModel>())
    }

    object PAY_WALL : ScreenVariant("pay_wall_screen", "pay_wall_screen") {
        override val deepLinks: List<NavDeepLink> = emptyList()
        override val arguments: List<NamedNavArgument> = emptyList()
        override val style = EnterExitSpecs
        override fun argsFrom(bundle: Bundle?) = Unit

        @Composable
        override fun DestinationScope<Unit>.Content() = PaywallScreen(null, buildDependencies().require<PayWallViewModel>())
    }
}
