/*
 * Pairs a category with the looks shown under its tab.
 */
package fashion.ui.model

data class OutfitLibraryTabUiModel(
    val category: CategoryUiModel,
    val looksFlow: If.f0_2<List<UserLookUiModel>>,
)
