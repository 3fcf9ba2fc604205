package app.analytics2

/** The event that led to an in-app review prompt (a review click or a result view), as the review flow names it. */
typealias AnalyticsAction = AnalyticsEvent
