package app.screens.permissions

/** The navigator its screen's actions are handed: the base navigator (its callers navigate through it as one). */
typealias PermissionsNavigator = app.navigation4.NavigationHelper
