/*
 * A dialog destination with one Boolean argument, which travels in the route's query string. The
 * no-argument invoke builds a Direction whose route carries the flag. On arrival, argsFrom reads
 * the flag back from either a Bundle or a SavedStateHandle, and both paths share the Bundle
 * parsing. Content then passes the parsed flag and a SubscriptionViewModel to
 * UiHelpers.renderPaywall.
 */
package app.screens

import androidx.lifecycle.SavedStateHandle
import re.argsBundle
import re.direction
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.paywall.SubscriptionViewModel
import app.ui.helpers.UiHelpers
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction

object SubscriptionScreen : DestinationSpec<SubscriptionNavArgs> {
    /**
     * The {isBundlePaywallAvailable} placeholder must match the navArgument name below, or the
     * value never reaches the Bundle.
     */
    override val route = "subscription_dialog?isBundlePaywallAvailable={isBundlePaywallAvailable}"
    override val baseRoute = "subscription_dialog"
    override val deepLinks: List<NavDeepLink> = emptyList()
    override val style: DestinationStyle = DestinationStyle.Dialog.Default
    override val arguments = listOf(navArgument("isBundlePaywallAvailable") { type = NavType.BoolType })

    operator fun invoke(): Direction {
        // With the value fixed at true, the route built here is always
        // "subscription_dialog?isBundlePaywallAvailable=true".
        val isBundlePaywallAvailable: Boolean? = true
        // A missing value is encoded as "%02null%03" in the route
        return Direction("subscription_dialog?isBundlePaywallAvailable=" + (isBundlePaywallAvailable?.toString() ?: "%02null%03"))
    }

    /**
     * The saved state is turned into a Bundle so both argsFrom overloads parse the argument in one
     * place.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): SubscriptionNavArgs = argsFrom(savedStateHandle.argsBundle())

    override fun invoke(navArgs: SubscriptionNavArgs): com.ramcosta.composedestinations.spec.Direction = direction(navArgs)

    override fun argsFrom(bundle: Bundle?): SubscriptionNavArgs {
        // A null bundle, a missing key or a value that is not a Boolean all end in the thrown
        // RuntimeException.
        val isBundlePaywallAvailable = bundle?.get("isBundlePaywallAvailable") as? Boolean
            ?: throw RuntimeException("'isBundlePaywallAvailable' argument is not mandatory and not nullable but was not present!")
        return SubscriptionNavArgs(isBundlePaywallAvailable)
    }

    @Composable
    override fun DestinationScope<SubscriptionNavArgs>.Content() {
        val dependencies = buildDependencies()
        val isBundlePaywallAvailable = navArgs.isBundlePaywallAvailable
        // navArgs holds what argsFrom parsed, so the flag shown here is the one encoded in the
        // route.
        UiHelpers.renderPaywall(dependencies.require<SubscriptionViewModel>(), isBundlePaywallAvailable)
    }
}
