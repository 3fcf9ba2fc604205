package app.picker

/**
 * Written from its callers: a trend as its card and its info page show it, its [title] and its [description]
 * (app.screen.TrendItemContent draws kind 0 the title and kind 1 the description; TrendHeaderContent reads it as a
 * loaded state's data for ScreenHelpers.trendCard, SectionComposable hands it to ScreenHelpers.TrendCard, and
 * app.actions.DispatchLambda kind 4 lays out the trend's grid items from it).
 */
data class PickerState(val title: String, val description: String)
