package app.gallery3

import app.analytics.flush.AppUtils
import app.blocks.TrendTab
import app.compose.ComposeUpdater
import app.error.SuccessUiState
import app.logging.Logger3
import app.ui.screen.toErrorUiState
import kotlin.coroutines.cancellation.CancellationException

internal class PagesLoader(private val viewModel: PagesViewModel, private val reload: Boolean) {

    suspend fun run() {
        val stateFlow = viewModel.pagesFlow
        // Set initial loading state for the whole page
        ComposeUpdater.update(stateFlow, null)
        // Any exception other than cancellation from either fetch or the mapping becomes an error state, so the flow never
        // stays on the null loading value.
        val uiState: ScreenUiState<ArrayList<TrendTab>> = try {
            // Fetch the banner and the tabs
            val banner: ConnectionPromptModel? =
                viewModel.configRepository.getCustomPromptBanner2(false)
            // Only the tabs request honours reload; the banner is always fetched with false.
            val tabs: List<PromptListModel?> = viewModel.configRepository.getTryOnTabs2(reload)
            val tabUiModels: ArrayList<TrendTab> = ArrayList<TrendTab>(tabs.map { tab -> AppUtils.toPromptUiModel(tab, banner) })
            // The selection is reconciled against the new tabs before the success state is
            // published.
            viewModel.updateSelectedIndex(viewModel.selectedIndex, tabUiModels)
            SuccessUiState(tabUiModels)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Logger3.logger.d(e)
            e.toErrorUiState(null)
        }
        // Update the master state flow.
        stateFlow.value = uiState
    }
}
