/*
 * Adds navigation helpers on top of a NavigatorDeps bundle: destinations are opened and popped
 * under a "root/" route prefix, deep links are routed to the first matching handler or to the nav
 * controller, and external links are sent to a browser intent. getNavController builds a new
 * wrapper on every call, and navigateInRoot, popBackStack, navigateToHome and navigateToProfile
 * all go through it. The companion's static functions give callers outside a NavigationHelper
 * receiver access to the two extension functions.
 */
package app.navigation4

import oe.a
import re.a
import re.m
import re.p
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import analytics.AnalyticsTracker
import app.auth.AuthenticationScreen
import app.auth.sheet.AuthenticationSheet
import app.navdeps.NavigatorDeps
import kotlinx.coroutines.flow.MutableStateFlow
import navigator.Navigator

abstract class NavigationHelper(val navigatorDeps: NavigatorDeps) : Navigator {

    /**
     * Must be assigned before its first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var scope: Lf.c_2

    /**
     * The no-argument constructor uses the companion's createDeps, so each such instance gets its
     * own NavigatorDeps.
     */
    constructor() : this(createDeps())

    // Every direction is resolved inside the root graph.
    fun oe.b_2.navigateInRoot(
        direction: com.ramcosta.composedestinations.spec.Direction,
        currentNavGraph: NavGraphTree = navigatorDeps.rootNavGraph as NavGraphTree,
        builder: NavOptionsBuilder.() -> Unit = {},
    ) {
        // The route is always prefixed, with no check for an existing prefix: a direction with
        // route "home" becomes "root/home".
        val rootDirection = android.support.v4.media.session.a_2.e("root/${direction.route}")
        (a_3 as NavController).navigate(rootDirection.a, builder)
    }

    // Routes that are not yet prefixed with "root/" get the prefix before popping.
    fun NavOptionsBuilder.popUpToInRoot(
        destination: com.ramcosta.composedestinations.spec.DestinationSpec<*>,
        currentNavGraph: NavGraphTree = navigatorDeps.rootNavGraph as NavGraphTree,
        popUpToBuilder: PopUpToBuilder.() -> Unit,
    ) {
        // Routes that already carry the prefix are used as they are. For example, "root/home"
        // stays the same and "home" becomes "root/home".
        val route = if (destination.route.startsWith("root/")) {
            destination.route
        } else {
            ("root/" + destination.route).also { Kc.i_2.E(destination) }
        }
        popUpTo(route, popUpToBuilder)
    }

    /** The deps under the name the navigators built on this class read them by. */
    val deps: NavigatorDeps get() = navigatorDeps

    fun getAnalytic(): AnalyticsTracker = navigatorDeps.analytic

    /**
     * A new oe.b_2 is built on every call, so callers get a fresh value each time.
     */
    fun getNavController(): oe.b_2 {
        val destinationScope = (navigatorDeps.navigator as oe.a_2).a
        val navController = destinationScope.p()
        val navBackStackEntry = destinationScope.m()
        return oe.b_2(navController, navBackStackEntry)
    }

    fun getLifecycleScope(): LifecycleCoroutineScope = navigatorDeps.activity.lifecycleScope

    /**
     * Pops from the controller held by a newly built getNavController result.
     */
    fun popBackStack() {
        (getNavController().a_3 as NavController).popBackStack()
    }

    /** Back from the current screen (the generation screen's goBack, as its function references name it). */
    fun back() = popBackStack()

    /**
     * Opens AuthenticationScreen under the "root/" prefix with default nav options.
     */
    fun navigateToHome() {
        getNavController().navigateInRoot(AuthenticationScreen)
    }

    fun navigateToProfile() {
        // Opens AuthenticationSheet the same way, prefixed and with default options.
        getNavController().navigateInRoot(AuthenticationSheet)
    }

    fun isAnonymous(): Boolean = navigatorDeps.isAnonymousUser()

    fun handleDeeplink(deeplink: String) {
        // Handlers are tried in list order and only the first match runs, so with two matching
        // handlers the second is never used.
        val handler = navigatorDeps.deeplinkHandlers.firstOrNull { it.matches(deeplink) }
        if (handler != null) {
            handler.navigate(this, deeplink)
        } else {
            // With no matching handler, the raw link goes to the controller as a Uri, with no
            // "root/" prefix applied.
            val uri = Uri.parse(deeplink)
            val navController = (navigatorDeps.navigator as oe.a_2).a.p()
            navController.navigate(uri)
        }
    }

    fun openExternalLink(link: String) {
        og.d_2.a.a("openExternalLink(): link - $link")
        try {
            val context = navigatorDeps.activity
            // This builds a selector intent for ACTION_MAIN with CATEGORY_APP_BROWSER, so the link
            // opens in a browser app and not in a handler chosen by the link.
            val intent = Intent.makeMainSelectorActivity(
                "android.intent.action.MAIN",
                "android.intent.category.APP_BROWSER",
            )
            intent.data = Uri.parse(link)
            context.startActivity(intent)
        } catch (e: Exception) {
            og.d_2.a.c("openExternalLink(): Failed to open deeplink: $link")
        }
    }

    companion object {
        /**
         * The state flag starts as a new MutableStateFlow holding false.
         */
        private fun createDeps() = NavigatorDeps().apply {
            stateFlag = MutableStateFlow(false)
        }

        /** navigateInRoot in its compiled form: [builder] null (or [mask] bit 8) keeps the default options. */
        @JvmStatic
        fun navigate(
            helper: NavigationHelper,
            navController: oe.b_2,
            direction: com.ramcosta.composedestinations.spec.Direction,
            builder: (NavOptionsBuilder.() -> Unit)?,
            mask: Int,
        ) = with(helper) {
            // Bit 8 overrides any supplied builder. For mask 9, 9 and 8 gives 8, so default
            // options are used. For mask 1 with a non-null builder, that builder is used.
            navController.navigateInRoot(direction, builder = if (builder == null || (mask and 8) != 0) ({}) else builder)
        }

        /** Opens a destination that is its own direction, inside the root graph. */
        @JvmStatic
        fun openDestination(
            helper: NavigationHelper,
            navController: oe.b_2,
            destination: com.ramcosta.composedestinations.spec.Direction,
            builder: (NavOptionsBuilder.() -> Unit)?,
            mask: Int,
        ) = navigate(helper, navController, destination, builder, mask)

        /** popUpToInRoot in its compiled form, on the options being built. */
        @JvmStatic
        fun popUpTo(
            helper: NavigationHelper,
            options: NavOptionsBuilder,
            destination: com.ramcosta.composedestinations.spec.DestinationSpec<*>,
            popUpToBuilder: (PopUpToBuilder) -> Any?,
        ) = with(helper) { options.popUpToInRoot(destination) { popUpToBuilder(this) } }
    }
}
