package app.navigation.core

/** The screens' navigator type under the name the tab screen imports: the base navigator interface. */
typealias Navigator = navigator.Navigator
