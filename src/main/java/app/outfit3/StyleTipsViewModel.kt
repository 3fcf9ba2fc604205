/*
 * Holds the state for a look's style tips. refreshState is written by RefreshStyleTipsAction, and
 * feedbackState and styleTipsState are written by SetStyleTipsFeedbackAction. setStyleTipsFeedback
 * starts that action in the base class's scope.
 */
package app.outfit3

import app.analytics.flush.createConflatedStateFlow
import app.error.ImmutableUiState
import app.library.OutfitLibraryInteractor
import fashion.ui.model.FeedbackStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class StyleTipsViewModel(
    val outfitLibraryInteractor: OutfitLibraryInteractor
) : ViewModelBase() {
  val refreshState = createConflatedStateFlow<ImmutableUiState<Unit>>()
  val feedbackState = createConflatedStateFlow<ImmutableUiState<Unit>>()
  /**
   * Null when no feedback request is running; otherwise it holds the status last tapped.
   */
  val styleTipsState: MutableStateFlow<FeedbackStatus?> = MutableStateFlow(null)
  val styleTipsStateView: StateFlow<FeedbackStatus?> = styleTipsState

  fun setStyleTipsFeedback(
      lookBackendId: String,
      styleTipId: String,
      oldFeedbackStatus: FeedbackStatus,
      newFeedback: FeedbackStatus
  ) {
    // Each call starts its own coroutine; nothing here waits for or cancels an earlier one.
    scope.launch { SetStyleTipsFeedbackAction(this@StyleTipsViewModel, newFeedback, oldFeedbackStatus, lookBackendId, styleTipId).invoke() }
  }
}
