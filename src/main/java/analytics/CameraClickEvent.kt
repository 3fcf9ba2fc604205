package analytics

/** The camera-click source, as the click-parameter dispatcher names it. */
typealias CameraClickEvent = analytics.events.EventSource
