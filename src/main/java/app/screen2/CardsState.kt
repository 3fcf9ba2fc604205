package app.screen2

/** The two anchors of the looks screen's footer cards: pulled up under the status bar, or collapsed at the bottom. */
enum class CardsState {
    CARDS_EXPANDED,
    CARDS_COLLAPSED,
}

/** The anchors under the names the cards' callers read them by. */
typealias CardsPosition = CardsState

typealias CardsAnchor = CardsState
