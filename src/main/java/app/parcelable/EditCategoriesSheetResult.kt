package app.parcelable

import android.os.Parcelable
import fashion.ui.model.CategoryUiModel
import kotlinx.parcelize.Parcelize

/**
 * Result from the Edit Categories bottom sheet.
 *
 * @property selectedCategories The list of selected categories.
 * @property selectedNewCategories The list of selected new categories.
 */
@Parcelize
data class EditCategoriesSheetResult(
    val selectedCategories: List<CategoryUiModel>,
    val selectedNewCategories: List<String>,
) : Parcelable
