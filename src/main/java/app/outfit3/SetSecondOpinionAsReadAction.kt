/*
 * Marks a look's second opinion as read on the backend and tracks a view event for the stylist
 * comment. Progress goes to ReadStatusViewModel.secondOpinionState as loading, then success or the
 * mapped error.
 */
package app.outfit3

import analytics.events.AppEvent
import app.error.SuccessUiState
import app.ui.screen.toErrorUiState
import app.logging.Logger3
import app.state.setLoading
import fashion.ui.model.UserLookUiModel

class SetSecondOpinionAsReadAction(
    private val viewModel: ReadStatusViewModel,
    private val look: UserLookUiModel
) {
  suspend operator fun invoke() {
    val readStatusState = viewModel.secondOpinionState
    readStatusState.setLoading(null)
    readStatusState.value = try {
      Logger3.instance.debug("setSecondOpinionAsRead(): look - $look")
      val lookBackendId = look.backendId
      val newSecondOpinion = look.secondOpinion?.isNew
      // Only a look with a backend id whose second opinion is flagged new gets the event and the
      // API call. A null secondOpinion makes isNew null, which fails == true, so such looks skip
      // the call and still end in success.
      if (lookBackendId != null && newSecondOpinion == true) {
        viewModel.analytics.track(AppEvent.VIEW_AI_STYLIST_COMMENT)
        val lookRemoteDataSource = viewModel.outfitLibraryInteractor.refresher0
        Logger3.instance.debug("setSecondOpinionAsRead: lookBackendId - $lookBackendId")
        lookRemoteDataSource.api.refreshSecondOpinion(lookBackendId)
      }

      SuccessUiState(Unit)
    } catch (e: Exception) {
      Logger3.instance.error(e)
      e.toErrorUiState(null)
    }
  }
}
