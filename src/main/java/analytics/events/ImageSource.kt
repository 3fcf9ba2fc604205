package analytics.events

/** The image origin of a share or save, as the gallery export names it. */
typealias ImageSource = EventOrigin
