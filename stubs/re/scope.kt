// compose-destinations' destination scope members under their obfuscated names: K destination, p navController, m navBackStackEntry, b the nav args (lazily), S buildDependencies; a is a Direction's route.
package re

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainer
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.DestinationScopeWithNoDependencies
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.Direction

fun <T> DestinationScopeWithNoDependencies<T>.K(): DestinationSpec<T> = destination

fun DestinationScopeWithNoDependencies<*>.p(): NavController = navController

fun DestinationScopeWithNoDependencies<*>.m(): NavBackStackEntry = navBackStackEntry

val <T> DestinationScopeWithNoDependencies<T>.b: Lazy<T> get() = lazy { navArgs }

@Composable
fun DestinationScope<*>.S(): DestinationDependenciesContainer = buildDependencies()

val Direction.a: String get() = route
