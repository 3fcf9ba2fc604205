package navtypes

import app.navtypes.BottomNavigationItemNavType

/**
 * The argument type SwitchLambda's case 17 gives a navigation argument: the bottom tab, the only
 * argument whose type the destinations set without a lambda of their own (MainScreenDestination).
 */
val NavArgumentType get() = BottomNavigationItemNavType
