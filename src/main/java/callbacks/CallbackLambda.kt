package callbacks

/**
 * The trend-info screen's try-on callback under the name its content lambda imports: DeferredAction,
 * whose kind 12 takes the same three values (the sign-in view model, the screen's navigator, the
 * try-on id) and runs the sign-in gate before the try-on.
 */
typealias CallbackLambda = app.feature.outfit.DeferredAction
