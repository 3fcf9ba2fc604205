package app.navigation

/** The screens' navigator type under the name the outfit screen imports: the base navigator interface. */
typealias Navigator = navigator.Navigator
