package app.navigation

/** The base navigator under the name its callers give it: popUpTo and deps are NavigationHelper's. */
typealias BaseNavigator = app.navigation4.NavigationHelper
