/*
 * Holds the category repository, a selection state flow that the load and delete coroutines write
 * their outcome to, and a state flow of category UI models taken from the repository's flow.
 */
package categories2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.flush.createConflatedStateFlow
import app.categories.MappingFlow
import app.flow3.SharingStartPolicy
import app.flow3.StateFlowFactory
import app.outfit3.OutfitCategoryRepository
import defaults.StartValues
import fashion.ui.model.CategoryUiModel
import kotlinx.coroutines.flow.Flow

public class CategoriesViewModel(
    categoriesSlice: OutfitCategoryRepository
) : ViewModel() {

    public val categories: OutfitCategoryRepository = categoriesSlice

    public val selection = createConflatedStateFlow()

    /**
     * The mapped repository flow is cast to a list of category UI models and shared in
     * viewModelScope, so sharing ends when the ViewModel is cleared.
     */
    public val categoriesState = StateFlowFactory.stateIn(
        MappingFlow(categoriesSlice.userGarvaToFlow, 1) as Flow<List<CategoryUiModel>>,
        viewModelScope,
        SharingStartPolicy.whileSubscribed(),
        StartValues.initial
    )
}
