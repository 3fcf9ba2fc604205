package limits

/** The generation view model's limiter is the generation limiter the graph provides. */
typealias Limiter = app.limits.GenerationLimiter
