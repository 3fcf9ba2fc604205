package looks

import app.callbacks.OutfitScreenState
import app.categories.CategoriesViewModel
import app.outfits.LooksViewModel
import fashion.ui.model.UserLookUiModel

/**
 * What the library's looks grid acts on (MediaHelpers.LibraryTabScreen hands it to the grid's
 * items): the library screen's selection ([screenState]), the looks view model and the categories
 * one (a new look's steps; the Hilt one when null), and [open], the full view of a look at its
 * index in the tab.
 */
class LooksController(
    val screenState: OutfitScreenState,
    val viewModel: LooksViewModel,
    val categories: CategoriesViewModel?,
    val open: (UserLookUiModel, Int) -> Unit,
)
