package app.screens.returning

/** The navigator its screen's actions are handed: the base navigator (its callers navigate through it as one). */
typealias ReturnNavigator = app.navigation4.NavigationHelper
