package app.transitions

/**
 * The transition a screen's content changes with when its caller gives none of its own
 * (NavigationLambdas kind 7), the one object that SwitchLambda's transitions also read.
 */
typealias DefaultTransition = transitions.AnimationDefaults
