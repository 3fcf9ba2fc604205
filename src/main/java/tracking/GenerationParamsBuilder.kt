package tracking

/**
 * The generation's analytics parameters (app.analytics.FunctionDispatcher kind 2: try_on_id,
 * generation_type, "continuation" when the flag is set, continuation_id) under the name the
 * generation view model uses.
 */
typealias GenerationParamsBuilder = app.analytics.FunctionDispatcher
