package details

/** The trend-info screen's view model under the name its screen content imports. */
typealias DetailsViewModel = app.trends.TrendViewModel
