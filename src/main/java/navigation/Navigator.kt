package navigation

/** The screens' navigator type under the name the composables import: the base navigator interface. */
typealias Navigator = navigator.Navigator
