package app.ui.common

/** The screens' navigator type under the name the outfit footer imports: the base navigator interface. */
typealias Navigator = navigator.Navigator
