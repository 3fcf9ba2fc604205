package app.navigation.screens

/** The generation screen's navigator, which its destination requires (GenerationScreen's navigator, a TapEvent). */
typealias SaveHelper = app.events.TapEvent

/** The generation viewer's navigator, which its destination requires (the viewer pager's navigator, a ScrollEvent). */
typealias SaveHelperImpl = app.events.ScrollEvent
