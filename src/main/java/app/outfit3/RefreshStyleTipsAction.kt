/*
 * Asks the backend to refresh the style tips for one look, using its backend id and key. It
 * reports the outcome in StyleTipsViewModel.refreshState: loading first, then success, or the
 * caught exception mapped to an error state.
 */
package app.outfit3

import app.error.SuccessUiState
import app.ui.screen.toErrorUiState
import app.logging.Logger3
import app.state.setLoading

class RefreshStyleTipsAction(
    private val viewModel: StyleTipsViewModel,
    private val lookBackendId: String,
    private val lookKey: String
) {
  suspend operator fun invoke() {
    val state = viewModel.refreshState
    state.setLoading(null)
    state.value = try {
      val lookRemoteDataSource = viewModel.outfitLibraryInteractor.refresher

      Logger3.instance.debug("refreshStyleTips(): lookBackendId - $lookBackendId")
      lookRemoteDataSource.api.refreshStyleTips(lookBackendId, lookKey)
      SuccessUiState(Unit)
    } catch (e: Exception) {
      Logger3.instance.error(e)
      e.toErrorUiState(null)
    }
  }
}
