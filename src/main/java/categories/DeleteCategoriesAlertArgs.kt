/*
 * Parcelable wrapper that carries one category model so it can be passed as arguments.
 */
package categories

import android.os.Parcelable
import fashion.ui.model.CategoryUiModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeleteCategoriesAlertArgs(val category: CategoryUiModel):Parcelable
