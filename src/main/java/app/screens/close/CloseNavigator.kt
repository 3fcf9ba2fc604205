package app.screens.close

/** The navigator its screen's actions are handed: the base navigator (its callers navigate through it as one). */
typealias CloseNavigator = app.navigation4.NavigationHelper
