package navigators

/** The navigator its screen's actions are handed: the base navigator (its callers navigate through it as one). */
typealias ChoiceNavigator = app.navigation4.NavigationHelper
