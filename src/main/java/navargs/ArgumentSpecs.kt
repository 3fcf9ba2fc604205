package navargs

/**
 * The destinations' argument and deep-link builder lambdas: the same merged lambda class as
 * NavigationSetup, whose kinds 13 to 19 build these arguments (15 is the outfit full view's deep link).
 */
typealias ArgumentSpecs = app.ui.screens.NavigationSetup
