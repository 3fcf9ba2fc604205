package analytics

/** The tracker, as the generation view model, the auth view models and the permission helpers name it (DI hands them the AnalyticsTracker). */
typealias Analytics = AnalyticsTracker
