package app.screen2

import androidx.compose.runtime.State
import app.util6.emitAction
import fashion.ui.model.GenerationPhase
import fashion.ui.model.TipsStatus
import fashion.ui.model.UserLookUiModel
import lookstatus.hasError
import lookstatus.isReadyForTips
import lookstatus.shouldShowTips
import app.tips.TipsAction

/**
 * TipsActionEffect
 *
 * Processes user look state changes and emits appropriate tips actions
 * based on the current state of the user look and tips status.
 */
class TipsActionEffect(
    private val stateSource: State<UserLookUiModel?>,
    private val layoutState: ScreenLayoutState,
) {
    /** Executes the user look state handling logic. */
    suspend operator fun invoke() {
        // Read once so every check sees the same value; a null look emits nothing.
        val userLook = stateSource.value
        val tipsStatus = userLook?.processingState
        val uploadState = userLook?.uploadState

        // Process user look state and emit appropriate actions
        if (userLook?.hasError == true) {
            // Checks run in priority order and the first match returns, so an error outranks
            // loading and tips.
            layoutState.emitAction(TipsAction.ERROR)
            return
        }

        if (uploadState == GenerationPhase.LOADING) {
            layoutState.emitAction(TipsAction.SHOW_TIPS)
            return
        }

        if (tipsStatus == TipsStatus.ON_HOLD) {
            layoutState.emitAction(TipsAction.GET_TIPS)
            return
        }

        // A DONE status asks for tips again only when the look is ready for them.
        if (tipsStatus == TipsStatus.DONE && userLook?.isReadyForTips == true) {
            layoutState.emitAction(TipsAction.GET_TIPS)
            return
        }

        if (uploadState == GenerationPhase.LOCAL_LAZY_CREATION_CHOOSE_MOOD) {
            layoutState.emitAction(TipsAction.CHOOSE_EMOJI)
            return
        }

        if (uploadState == GenerationPhase.LOCAL_LAZY_CREATION_CHOOSE_CATEGORY) {
            layoutState.emitAction(TipsAction.CHOOSE_CATEGORIES)
            return
        }

        // Final fallback
        if (userLook?.shouldShowTips == true) {
            // Reached only when no earlier check matched; otherwise nothing is emitted.
            layoutState.emitAction(TipsAction.SHOW_TIPS)
        }
    }
}
