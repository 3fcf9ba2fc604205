/*
 * Destination created by the sheet navigator that carries its content; implementing FloatingWindow
 * makes the navigation library treat it as floating above the destination beneath.
 */
package navigation.bottomsheet

import androidx.navigation.NavDestination
import androidx.navigation.FloatingWindow as ComposableDestination
import M0.b_2 as ComposableFunction

class BottomSheetDestination(
    navigator: BottomSheetNavigator,
    val content: ComposableFunction
) : NavDestination(navigator), ComposableDestination
