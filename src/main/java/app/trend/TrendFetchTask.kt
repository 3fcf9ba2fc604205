package app.trend

/** The trend screen's load task under the name TrendFetchSuspendFunction imports. */
typealias TrendFetchTask = app.trends.LoadTrend
