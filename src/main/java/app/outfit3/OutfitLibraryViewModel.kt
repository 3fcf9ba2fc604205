/*
 * Holds the outfit library's tab state and the services that the tab slice's refresh and reset
 * steps use.
 */
package app.outfit3

import app.analytics.flush.createConflatedStateFlow
import app.error.ComposeUiState
import fashion.ui.model.OutfitLibraryTabUiModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.library.OutfitLibraryInteractor

class OutfitLibraryViewModel(
    val timeSaver: AppPreferences,
    val outfitLibraryInteractor: OutfitLibraryInteractor
) : ViewModelBase() {

    /**
     * Each tab rebuild first sets this to null and then to a success or error state, so null marks
     * a rebuild in progress.
     */
    internal val _categoriesState: MutableStateFlow<ComposeUiState<ImmutableList<OutfitLibraryTabUiModel>>?> =
        createConflatedStateFlow<ComposeUiState<ImmutableList<OutfitLibraryTabUiModel>>?>()
    /**
     * Exposes the same flow read-only.
     */
    val categoriesFlow: StateFlow<ComposeUiState<ImmutableList<OutfitLibraryTabUiModel>>?> =
        _categoriesState
}
