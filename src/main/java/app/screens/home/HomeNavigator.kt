package app.screens.home

/** The navigator its screen's actions are handed: the base navigator (its callers navigate through it as one). */
typealias HomeNavigator = app.navigation4.NavigationHelper
