package app.navigation4

/** The navigator a destination's screen gets from the nav host's registry. */
typealias ScreenNavigator = NavigationHelper
