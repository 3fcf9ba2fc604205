package app.analytics.params

/** The parameter fillers of the tab and generation events, as the tab selection names them (kind 1: tab_id and open_from_show_all). */
typealias EventParamsLambda = app.analytics.FunctionDispatcher
