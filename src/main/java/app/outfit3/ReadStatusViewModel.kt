/*
 * Holds the result flows for marking a look's content read. SetSecondOpinionAsReadAction writes
 * secondOpinionState and SetStyleTipsAsReadAction writes styleTipsState, and both take the
 * analytics tracker and library interactor from here.
 */
package app.outfit3

import analytics.AnalyticsTracker
import app.analytics.flush.createConflatedStateFlow
import app.error.ImmutableUiState
import app.library.OutfitLibraryInteractor
import kotlinx.coroutines.flow.MutableStateFlow

class ReadStatusViewModel(
    val analytics: AnalyticsTracker,
    val outfitLibraryInteractor: OutfitLibraryInteractor
) : ViewModelBase() {
  val secondOpinionState: MutableStateFlow<ImmutableUiState<Unit>> =
    createConflatedStateFlow<ImmutableUiState<Unit>>()
  val styleTipsState: MutableStateFlow<ImmutableUiState<Unit>> =
    createConflatedStateFlow<ImmutableUiState<Unit>>()
}
