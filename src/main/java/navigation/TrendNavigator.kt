package navigation

/** The trends (try-on) tab's navigator under the name its tab content takes: the try-on navigator. */
typealias TrendNavigator = app.events.TryOnNavigator
