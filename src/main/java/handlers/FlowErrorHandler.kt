package handlers

/** The flows' error logger (StateErrorLogger, built as (arity, continuation, id)) under the name the generation view model uses. */
typealias FlowErrorHandler = app.state2.StateErrorLogger
