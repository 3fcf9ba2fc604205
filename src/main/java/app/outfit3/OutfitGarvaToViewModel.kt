/*
 * Holds the state flows for editing a look's tags. UpdateOutfitGarvaToAction takes the library
 * interactor from here and writes its progress into garvaToState. Two of the mutable flows are
 * paired with StateFlow-typed properties that point at the same object, so code holding only the
 * view cannot assign values.
 */
package app.outfit3

import analytics.AnalyticsTracker
import app.analytics.flush.createConflatedStateFlow
import app.error.ImmutableUiState
import app.library.OutfitLibraryInteractor
import fashion.ui.model.CategoryUiModel
import fashion.ui.model.StylingTipsUiModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class OutfitGarvaToViewModel(
    val analytics: AnalyticsTracker,
    val outfitLibraryInteractor: OutfitLibraryInteractor
) : ViewModelBase() {
  /**
   * UpdateOutfitGarvaToAction writes this: loading first, then success or the mapped error.
   */
  val garvaToState: MutableStateFlow<ImmutableUiState<Unit>> =
    createConflatedStateFlow<ImmutableUiState<Unit>>()
  val categoriesState: MutableStateFlow<ImmutableUiState<Unit>> =
    createConflatedStateFlow<ImmutableUiState<Unit>>()

  /**
   * Typed to carry a list of categories, unlike the Unit-only flows above.
   */
  val selectedGarvaToState =
    createConflatedStateFlow<ImmutableUiState<List<CategoryUiModel>>>()
  val updatedTagsState = createConflatedStateFlow<ImmutableUiState<List<StylingTipsUiModel>>>()
  /**
   * The same flow as updatedTagsState, typed read-only for consumers.
   */
  val updatedTagsView: StateFlow<ImmutableUiState<List<StylingTipsUiModel>>> = updatedTagsState

  val garvaToView = createConflatedStateFlow<ImmutableUiState<List<CategoryUiModel>>>()
  /**
   * Read-only view of garvaToView, exposed the same way.
   */
  val garvaToStateView: StateFlow<ImmutableUiState<List<CategoryUiModel>>> = garvaToView
}
