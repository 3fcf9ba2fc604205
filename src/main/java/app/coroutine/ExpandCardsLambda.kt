/*
 * Sets the cards anchor to expanded, then checks notification permission through the navigator,
 * unless ensureEnabled returns true, in which case it stops there.
 */
package app.coroutine

import E0.Z0_2
import app.flow5.SinglePermissionChecker
import app.outfit.util.AbstractValueDecoder
import app.screen2.CardsAnchor
import app.screen2.ScreenLayoutState

suspend fun ExpandCardsLambda(
    config: ScreenLayoutState,
    cards: Z0_2<Any?>,
    navigator: SinglePermissionChecker,
) {
    config.cardsState.b(CardsAnchor.CARDS_EXPANDED)

    if (AbstractValueDecoder.ensureEnabled(cards, config)) {
        return
    }

    AbstractValueDecoder.checkNotificationPermission(cards, config, navigator)
}
