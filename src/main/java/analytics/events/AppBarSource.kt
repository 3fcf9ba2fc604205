package analytics.events

/** The camera-click source, as the gallery's tab bar names it. */
typealias AppBarSource = EventSource
