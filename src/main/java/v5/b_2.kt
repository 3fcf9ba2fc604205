package v5

/** The obfuscated name of the app's analytics event type, read by the Firebase logger. */
typealias b_2 = analytics.events.AnalyticsEvent
