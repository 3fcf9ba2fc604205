/*
 * Defines the main screen destination with two arguments, a required bottom navigation item and an
 * optional trend tab id. The route template carries both as query parameters. argsFrom reads them
 * back from a Bundle, or from a SavedStateHandle through argsBundle, into NavArgs. Content passes
 * them to MainScreen along with GenerationNavigators taken from dependencies. buildRoute makes a
 * concrete Direction.
 */
package app.navigation3

import androidx.lifecycle.SavedStateHandle
import re.argsBundle
import re.direction
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import app.events.GenerationNavigators
import app.main.MainScreen
import app.navigation2.BottomNavigationItem
import app.navtypes.BottomNavigationItemNavType
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DestinationSpec as TypedDestinationSpec

object MainScreenDestination : TypedDestinationSpec<NavArgs> {

    override val baseRoute: String
        get() = "main_screen"

    /**
     * The placeholder names must match the navArgument names and the bundle keys that argsFrom
     * reads.
     */
    override val route = "$baseRoute?initialBottomNavigationItem={initialBottomNavigationItem}" +
            "&trendInitialTabId={trendInitialTabId}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("initialBottomNavigationItem") {
                type = BottomNavigationItemNavType
            },
            navArgument("trendInitialTabId") {
                nullable = true
            }
        )

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override val style: DestinationStyle
        get() = DestinationStyle.Default

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs = argsFrom(savedStateHandle.argsBundle())

    override fun invoke(navArgs: NavArgs): com.ramcosta.composedestinations.spec.Direction = direction(navArgs)

    override fun argsFrom(bundle: Bundle?): NavArgs {
        // A missing or unreadable bottom navigation item throws, so this argument must always be
        // present.
        return NavArgs(
            initialBottomNavigationItem = BottomNavigationItemNavType.safeGet(
                bundle,
                "initialBottomNavigationItem"
            ) ?: throw RuntimeException("'initialBottomNavigationItem' argument is not mandatory and not nullable but was not present!"),
            trendInitialTabId = bundle?.let {
                // The tab id is accepted as an Int or as a numeric String. For example, "7"
                // becomes 7, while "abc", a missing key or a null bundle all give null.
                it.get("trendInitialTabId").let { v -> v as? Int ?: (v as? String)?.toIntOrNull() }
            },
        )
    }

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val dependencyContainer = buildDependencies()
        val args = navArgs
        MainScreen(
            args.initialBottomNavigationItem,
            args.trendInitialTabId,
            dependencyContainer.require<GenerationNavigators>(),
            null,
            null,
            null,
        )
    }

    // "%02null%03" is the encoded null for the omitted tab id
    fun buildRoute(initialBottomNavigationItem: BottomNavigationItem = BottomNavigationItem.OUTFIT_LIBRARY): Direction {
        // With the default item, this builds
        // "main_screen?initialBottomNavigationItem=OUTFIT_LIBRARY&trendInitialTabId=%02null%03".
        // The item is written by its enum name.
        return Direction("$baseRoute?" + "initialBottomNavigationItem=${initialBottomNavigationItem.name}" + "&" + "trendInitialTabId=%02null%03")
    }
}
