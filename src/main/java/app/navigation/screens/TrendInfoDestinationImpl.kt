package app.navigation.screens

/**
 * The trend info screen's navigator, which its destination requires (the try-on screen's
 * navigator, a CancelEvent: the trend screen's content lambdas take it with the trend id).
 */
typealias TrendInfoDestinationImpl = app.events.CancelEvent
