/*
 * Runs one of several screen actions chosen by actionId, and the type of the result depends on the
 * id: Unit after opening the choose-categories step for 0 or 1, a Float fraction for 2, and a
 * Boolean telling whether the cards are collapsed for any other id.
 */
package app.categories.ui

import app.layout.LayoutChecks
import app.screen2.CardsPosition
import app.screen2.ScreenLayoutState
import app.steps.ScreenStep
import app.analytics.flush.AppUtils

// Several screen actions sharing one class, selected by actionId
class ChooseCategoriesAction(
    val controller: ScreenLayoutState,
    val actionId: Int,
) : () -> Any {
    override operator fun invoke(): Any =
        when (actionId) {
            0 -> {
                AppUtils.openStep(controller, ScreenStep.CHOOSE_CATEGORIES)
                Unit
            }

            1 -> {
                AppUtils.openStep(controller, ScreenStep.CHOOSE_CATEGORIES)
                Unit
            }

            2 -> {
                // Visibility fraction derived from the cards state
                val offset = controller.cardsState.d()
                var fraction = 1.0f
                val state = controller.cardsState
                // Example: an offset of -1 with e().c at 0.25 gives 0.75, while an offset of 0
                // keeps 1 unless LayoutChecks reports the controller as not visible.
                if (offset == -1.0f) {
                    fraction = 1.0f - state.e().c
                } else if (offset == 0.0f) {
                    if (!LayoutChecks.isVisible(controller)) {
                        fraction = 0.0f
                    }
                } else {
                    fraction = state.e().c
                }
                fraction
            }

            else -> controller.cardsState.c.value == CardsPosition.CARDS_COLLAPSED
        }
}
