package analytics.events

/** The events the tracker also hands to the attribution service with their parameters. */
typealias ParameterizedEvent = MilestoneEvent
