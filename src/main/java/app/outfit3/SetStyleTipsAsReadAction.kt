/*
 * Marks one style tip of a look as read on the backend and tracks a styling-ideas view event. The
 * result goes to ReadStatusViewModel.styleTipsState as loading, then success or the mapped error.
 */
package app.outfit3

import analytics.events.AppEvent
import app.error.SuccessUiState
import app.ui.screen.toErrorUiState
import app.logging.Logger3
import app.state.setLoading
import fashion.ui.model.StylingTipsUiModel

class SetStyleTipsAsReadAction(
    private val viewModel: ReadStatusViewModel,
    private val lookBackendId: String,
    private val styleTip: StylingTipsUiModel
) {
  suspend operator fun invoke() {
    val readStatusState = viewModel.styleTipsState
    readStatusState.setLoading(null)
    readStatusState.value = try {
      Logger3.instance.debug("setStyleTipsAsRead(): lookBackendId - $lookBackendId, tips - $styleTip")
      // Tips that are not new skip both the event and the API call, yet still yield
      // SuccessUiState.
      if (styleTip.isNew) {
        // The event is tracked before the API call, so it is recorded even if markStyleTipRead
        // then throws.
        viewModel.analytics.trackWithMap(AppEvent.VIEW_STYLING_IDEAS) {
          eventValuesWithStyleToBeRemovedType()
        }
        val lookRemoteDataSource = viewModel.outfitLibraryInteractor.refresher0
        val styleTipId = styleTip.id
        Logger3.instance.debug("setStyleTipsAsRead: lookBackendId - $lookBackendId, styleTipId - $styleTipId")
        lookRemoteDataSource.api.markStyleTipRead(lookBackendId, styleTipId)
      }

      SuccessUiState(Unit)
    } catch (e: Exception) {
      Logger3.instance.error(e)
      e.toErrorUiState(null)
    }
  }
}
