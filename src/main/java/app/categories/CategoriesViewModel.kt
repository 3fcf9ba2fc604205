package app.categories

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.defaults.DefaultValues
import app.flow.SharingPolicies
import fashion.ui.model.CategoryUiModel
import app.outfit3.OutfitCategoryRepository
import kotlinx.coroutines.flow.stateIn

/**
 * Exposes the categories of [OutfitCategoryRepository] and keeps the selected
 * categories keyed by id.
 */
class CategoriesViewModel(categoriesSlice: OutfitCategoryRepository): ViewModel() {

    /**
     * Until the mapped flow emits, collectors see DefaultValues.initialCategories; sharing starts
     * as SharingPolicies decides.
     */
    val categories = MappedCategoriesFlow(categoriesSlice.userGarvaToFlow, 0)
        .stateIn(
            scope = viewModelScope,
            started = SharingPolicies.started(),
            initialValue = DefaultValues.initialCategories,
        )

    val selected = SnapshotStateMap<String, CategoryUiModel>()
    val pending = SnapshotStateMap<String, CategoryUiModel>()
    val selectionStore = SnapshotStateMap<String, CategoryUiModel>()

    fun setSelectedCategories(newSelectedCategories: List<CategoryUiModel>) {
        // The map is cleared first, so only categories in the new list stay
        // selected; duplicate ids keep the last entry.
        selected.clear()
        selected.putAll(newSelectedCategories.map { it.id to it })
    }
}
