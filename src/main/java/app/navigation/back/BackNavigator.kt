package app.navigation.back

/** The navigator the back actions are handed: the base navigator (its callers pop the back stack through it). */
typealias BackNavigator = app.navigation4.NavigationHelper
