package app.parcelable

import android.os.Parcelable
import fashion.ui.model.CategoryUiModel
import kotlinx.parcelize.Parcelize

/**
 * Arguments for the Edit Categories bottom sheet.
 *
 * @property mode The mode of the edit categories bottom sheet.
 * @property selectedCategories The list of selected categories.
 */
@Parcelize
data class EditCategoriesSheetArgs(
    val mode: EditCategoriesMode,
    val selectedCategories: List<CategoryUiModel>,
) : Parcelable
