// compose-destinations' resultBackNavigator(destination, resultType, navController, navBackStackEntry) under the invented name the destinations call, with the parameter names they pass.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.analytics.flush

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ramcosta.composedestinations.result.ResultBackNavigator
import com.ramcosta.composedestinations.result.resultBackNavigator
import com.ramcosta.composedestinations.spec.DestinationSpec

/** The back navigator through which [navController]'s destination (a DestinationSpec) sends a [resultType] result to the screen below it. */
@Composable
fun <R> rememberResultDestination(
    navController: DestinationSpec<*>,
    resultType: Class<R>,
    destinationsNavigator: NavController,
    dependencyContainer: NavBackStackEntry,
): ResultBackNavigator<R> = resultBackNavigator(navController, resultType, destinationsNavigator, dependencyContainer)
