// compose-destinations' DestinationSpec as the one destination type of the sources, which implement it either by its property names or by same-named functions (route(), content(scope, composer, changed)): each form hands on to the other; invoke and argsFrom(SavedStateHandle) hand on to the route and the arguments' bundle.
package re

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainer
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.Route

interface NavDestination : DestinationSpec<Any?> {
    // A destination overrides either the property or the function of each pair; one that names
    // only its route has the route without its argument placeholders as its base route (as the
    // library's generated destinations have).
    fun baseRoute(): String = route.substringBefore('/').substringBefore('?')

    override val baseRoute: String get() = baseRoute()

    fun route(): String = route

    override val route: String get() = route()

    fun arguments(): List<NamedNavArgument> = emptyList()

    override val arguments: List<NamedNavArgument> get() = arguments()

    fun deepLinks(): List<NavDeepLink> = emptyList()

    override val deepLinks: List<NavDeepLink> get() = deepLinks()

    fun style(): DestinationStyle = DestinationStyle.Default

    override val style: DestinationStyle get() = style()

    /** The content in its compiled form, with an explicit composer. */
    fun content(scope: DestinationScope<Any?>, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { scope.Content() }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }

    @Composable
    override fun DestinationScope<Any?>.Content() = content(this, currentComposer, 0)

    /** The arguments a back stack entry's SavedStateHandle holds, read as the bundle they came from. */
    override fun argsFrom(savedStateHandle: SavedStateHandle): Any? = argsFrom(savedStateHandle.argsBundle())

    /** The route with each argument placeholder filled from the nav args' field of that name. */
    override fun invoke(navArgs: Any?): Direction = direction(navArgs)
}

/** Route.route, called as a function. */
fun Route.route(): String = route

/** DestinationScope.buildDependencies, under the name the destinations call. */
@Composable
fun DestinationScope<*>.rememberDependencies(): DestinationDependenciesContainer = buildDependencies()
