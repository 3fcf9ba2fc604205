/*
 * Describes the trend info destination: a route template with a tryOnId placeholder, one string
 * argument, two deep links, and reading that argument back from a Bundle. g shows the try-on
 * screen for the tryOnId found in the scope's navigation arguments.
 */
package app.navigation.trendinfo

import com.ramcosta.composedestinations.scope.DestinationScope
import oe.a
import re.K
import re.S
import re.b
import re.m
import re.p
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLinkDslBuilder
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import app.ui.screens2.ScreenComposables
import app.ui.screens2.TryOnScreen

object TrendInfoDestination : re.a_2 {
    // The route for navigating to the trend info screen
    override val route: String = "trend_info_screen" + "/{tryOnId}"

    override fun b(): String = route

    /**
     * Base route without the argument placeholder.
     */
    override fun f(): String = "trend_info_screen"

    override fun c(): List<NavDeepLink> = listOf(
        // The in-app link (NavigationLambda kind 9), which a try-on item's deeplink opens.
        navDeepLink(app.navigation.NavigationLambda(9) as NavDeepLinkDslBuilder.() -> Unit),
        navDeepLink { uriPattern = "https://app.example/$route" }
    )

    override fun d(): re.e_2 = re.b_2.b

    override fun e(bundle: Bundle?): TrendInfoArgs {
        // Throws when the bundle is null or holds no tryOnId, for example a link that lacks the
        // path segment, so the screen never opens without an id.
        val tryOnId = bundle?.let { NavType.StringType.get(it, "tryOnId") }
            ?: throw RuntimeException("'tryOnId' argument is mandatory, but was not present!")
        return TrendInfoArgs(tryOnId = tryOnId)
    }

    @Composable
    override fun DestinationScope<Any?>.g() {
        val dependencies: oe.a_2 = S()
        // The double cast throws ClassCastException unless the stored navigation args are
        // TrendInfoArgs.
        val tryOnId = ((b as gf.k_2<*>).value as TrendInfoArgs).tryOnId
        ScreenComposables.TryOnScreen(tryOnId, dependencies.a(sb.j_2::class) as sb.j_2, null, null)
    }

    /**
     * Declaring tryOnId as a string type lets the {tryOnId} segment of route be parsed into the
     * bundle that e reads.
     */
    override fun a(): List<NamedNavArgument> = listOf(
        navArgument("tryOnId") { type = NavType.StringType },
    )
}
