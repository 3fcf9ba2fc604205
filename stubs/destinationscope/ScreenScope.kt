// compose-destinations' DestinationScope under the invented name ScreenScope; its properties and buildDependencies called as functions hand on to the real members.
package destinationscope

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainer
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec

typealias ScreenScope = DestinationScope<Any?>

fun DestinationScope<Any?>.destination(): DestinationSpec<Any?> = destination

fun DestinationScope<*>.navController(): NavController = navController

fun DestinationScope<*>.backStackEntry(): NavBackStackEntry = navBackStackEntry

/** buildDependencies with an explicit composer, as the compiled destinations call it. */
fun DestinationScope<*>.dependencies(composer: Composer): DestinationDependenciesContainer {
    val body: @Composable () -> DestinationDependenciesContainer = { buildDependencies() }
    @Suppress("UNCHECKED_CAST")
    return (body as Function2<Composer, Int, DestinationDependenciesContainer>).invoke(composer, 0)
}
