package flow

/** The navigator its screen's actions are handed: the base navigator (its callers navigate through it as one). */
typealias ForwardNavigator = app.navigation4.NavigationHelper
