package analytics

/** The tracker, as the feature view models and the billing wrapper name it. */
typealias Analytic = AnalyticsTracker
