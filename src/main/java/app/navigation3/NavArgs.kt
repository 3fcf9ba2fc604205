/*
 * Holds the main screen's parsed arguments; the tab id is null when it is not given.
 */
package app.navigation3

import app.navigation2.BottomNavigationItem

data class NavArgs(
    val initialBottomNavigationItem: BottomNavigationItem,
    val trendInitialTabId: Int?,
)
