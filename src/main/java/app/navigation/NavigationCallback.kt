package app.navigation

/**
 * The navigate-options lambda a navigator hands to navigate, under the name the try-on actions
 * import: NavigateForwardAction (the same (navigator, idx) builder that pops up to the root route).
 */
typealias NavigationCallback = app.events.NavigateForwardAction
