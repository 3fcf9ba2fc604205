package app.events

/** The navigator NavigateForwardAction pops through, under its name in this package. */
typealias ForwardNavigator = flow.ForwardNavigator
