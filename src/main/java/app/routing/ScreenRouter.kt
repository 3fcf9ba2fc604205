package app.routing

/** The router the account screens are handed: the base navigator (their success paths call navigateToHome on it). */
typealias ScreenRouter = app.navigation4.NavigationHelper
