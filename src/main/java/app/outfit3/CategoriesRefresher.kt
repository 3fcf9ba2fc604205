package app.outfit3

import kotlinx.collections.immutable.toImmutableList
import app.error.SuccessUiState
import app.ui.screen.toErrorUiState
import app.look.bridge.CompositeAdapter
import app.util2.provideAllTab2
import app.util2.provideNewTab2
import fashion.ui.model.CategoryUiModel
import fashion.ui.model.OutfitLibraryTabUiModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import app.logging.Logger3

private class CategoriesRefresher(
    private val viewModel: OutfitLibraryViewModel,
    private val categoryList: List<CategoryUiModel>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Clearing to null first lets collectors see that the tabs are being rebuilt before the
        // new result arrives.
        viewModel._categoriesState.update { null }
        val interactor = viewModel.outfitLibraryInteractor
        val uiState = try {
            Logger3.i("refreshLibraryTabs(): categories - $categoryList")
            // The cast throws if the adapter is not a CompositeAdapter, and the catch below turns
            // that into an error state.
            val count = (interactor.adapter as CompositeAdapter).getTotalLookCount2()
            val allTab = provideAllTab2(scope, count, interactor)
            val tabs = mutableListOf<OutfitLibraryTabUiModel>()
            for (category in categoryList) {
                tabs += provideNewTab2(scope, category, interactor)
            }
            // Category tabs keep the order of categoryList, and the all tab always comes last.
            SuccessUiState((tabs + listOf(allTab)).toImmutableList())
        } catch (e: Exception) {
            // A cancelled rebuild (a newer one replaced it) writes nothing: the newer one sets the tabs.
            if (e is CancellationException) throw e
            Logger3.e(e)
            e.toErrorUiState(null)
        }
        viewModel._categoriesState.value = uiState
    }
}

/**
 * The tabs slice's refreshLibraryTabs: the library's tabs are built anew for these categories, their
 * looks' flows in the slice's own scope.
 */
internal suspend fun OutfitLibraryViewModel.refreshLibraryTabs(categoryList: List<CategoryUiModel>) =
    CategoriesRefresher(this, categoryList)(scope)
