package app.outfit

/** The footer's swipe anchors under the name the footer reads them by. */
typealias FooterState = app.screen2.CardsState
