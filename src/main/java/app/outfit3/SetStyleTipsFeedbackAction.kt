/*
 * Sends like, dislike or cleared feedback for one style tip of a look. While the request runs, the
 * tapped status is published in StyleTipsViewModel.styleTipsState; the outcome goes to
 * feedbackState.
 */
package app.outfit3

import app.error.SuccessUiState
import app.ui.screen.toErrorUiState
import app.logging.Logger3
import app.state.setLoading
import calendar.remote.Feedback
import fashion.ui.model.FeedbackStatus

class SetStyleTipsFeedbackAction(
    private val viewModel: StyleTipsViewModel,
    private val newFeedback: FeedbackStatus,
    private val oldFeedbackStatus: FeedbackStatus,
    private val lookBackendId: String,
    private val styleTipId: String
) {
  suspend operator fun invoke() {
    val feedbackState = viewModel.feedbackState
    feedbackState.setLoading(null)
    feedbackState.value = try {
      // Set before the toggle below, so observers see the tapped value even when the value sent
      // will be CLEAN.
      viewModel.styleTipsState.value = newFeedback
      // Choosing the current feedback again clears it
      val status = if (oldFeedbackStatus == newFeedback) {
        // For example, old LIKE and new LIKE sends CLEAN, while old LIKE and new DISLIKE sends
        // DISLIKE.
        FeedbackStatus.CLEAN
      } else {
        newFeedback
      }
      val lookRemoteDataSource = viewModel.outfitLibraryInteractor.refresher
      // The when has no else branch, so it must cover every FeedbackStatus value to compile.
      val feedback = when (status) {
        FeedbackStatus.LIKE -> Feedback.LIKE
        FeedbackStatus.DISLIKE -> Feedback.DISLIKE
        FeedbackStatus.CLEAN -> Feedback.CLEAN
      }
      Logger3.instance.debug("setStyleTipsFeedback(): lookBackendId - $lookBackendId, styleTipId - $styleTipId, newFeedback - $feedback")
      lookRemoteDataSource.api.updateStyleTipFeedback(lookBackendId, styleTipId, feedback)
      SuccessUiState(Unit)
    } catch (e: Exception) {
      Logger3.instance.error(e)
      e.toErrorUiState(null)
    }
    // Runs after both success and error, resetting the in-progress status to null.
    viewModel.styleTipsState.value = null
  }
}
