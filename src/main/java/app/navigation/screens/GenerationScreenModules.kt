package app.navigation.screens

/** The main screen's navigators (try-on, prompt, panel), which the main screen destination requires. */
typealias GenerationScreenModules = app.events.GenerationNavigators
