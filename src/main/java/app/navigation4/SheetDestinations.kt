@file:OptIn(InternalDestinationsApi::class)

package app.navigation4

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.ramcosta.composedestinations.annotation.InternalDestinationsApi
import com.ramcosta.composedestinations.manualcomposablecalls.ManualComposableCalls
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.scope.BottomSheetDestinationScope
import com.ramcosta.composedestinations.scope.DestinationScopeImpl
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.additionalAddComposable
import destinations.BottomSheetDestinationStyle
import navigation.bottomsheet.BottomSheetDestination
import navigation.bottomsheet.BottomSheetNavigator

/**
 * The destinations of the bottom-sheet style ([BottomSheetDestinationStyle]) in the nav host:
 * compose-destinations core adds only its own styles and hands any other to [additionalAddComposable],
 * which its animations-core sets for its bottom-sheet style. Here each such destination becomes a
 * destination of the app's bottom-sheet navigator (navigation/bottomsheet), whose content shows the
 * destination in a scope that is both its destination scope and the sheet's column.
 */
object SheetDestinations {
    /** Hands the bottom-sheet style to [add]; called before the nav host builds its graph. */
    fun register() {
        additionalAddComposable = ::add
    }

    fun add(
        builder: NavGraphBuilder,
        destination: DestinationSpec<*>,
        navController: NavHostController,
        dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<*>.() -> Unit,
        manualComposableCalls: ManualComposableCalls,
    ) {
        check(destination.style === BottomSheetDestinationStyle) { "Unknown DestinationStyle ${destination.style}" }
        val navigator = builder.provider.getNavigator(BottomSheetNavigator::class.java)
        // The sheet's host invokes the content in its compiled form: scope, entry, composer, changed.
        val content = { scope: Any?, entry: Any?, composer: Composer, changed: Int ->
            val body: @Composable () -> Unit = {
                SheetContent(destination, navController, dependenciesContainerBuilder, scope as ColumnScope, entry as NavBackStackEntry)
            }
            @Suppress("UNCHECKED_CAST")
            (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
        }
        val sheet = BottomSheetDestination(navigator, M0.b_2(content, true, destination.baseRoute.hashCode()))
        sheet.route = destination.route
        destination.arguments.forEach { sheet.addArgument(it.name, it.argument) }
        destination.deepLinks.forEach { sheet.addDeepLink(it) }
        builder.addDestination(sheet)
    }

    @Composable
    private fun SheetContent(
        destination: DestinationSpec<*>,
        navController: NavController,
        dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<*>.() -> Unit,
        column: ColumnScope,
        entry: NavBackStackEntry,
    ) {
        val scope = remember(entry) { SheetScope(destination, entry, navController, dependenciesContainerBuilder, column) }
        @Suppress("UNCHECKED_CAST")
        with(destination as DestinationSpec<Any?>) { (scope as SheetScope<Any?>).Content() }
    }

    /** A bottom-sheet destination's scope: its entry, controller and dependencies, in the sheet's column. */
    private class SheetScope<T>(
        override val destination: DestinationSpec<T>,
        override val navBackStackEntry: NavBackStackEntry,
        override val navController: NavController,
        override val dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<*>.() -> Unit,
        column: ColumnScope,
    ) : DestinationScopeImpl<T>(), BottomSheetDestinationScope<T>, ColumnScope by column
}
