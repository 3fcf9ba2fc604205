package app.util6

import app.screen2.ScreenLayoutState
import app.tips.TipsAction

/** Shows [action] in the look screen's footer (its footer state). */
fun ScreenLayoutState.emitAction(action: TipsAction) {
    footerState.value = action
}
