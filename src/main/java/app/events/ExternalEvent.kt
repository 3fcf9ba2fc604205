package app.events

/** The events that also go to AppsFlyer, as the time-spent tracking names them. */
typealias ExternalEvent = analytics.events.MilestoneEvent
