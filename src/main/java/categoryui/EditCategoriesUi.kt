package categoryui

import alroza.CategoryDestination
import alroza.DeleteCategoriesDestination
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.categories3.CategoriesScreen
import app.screens.navigation.CategoryScreenDestinationImpl
import categories2.CategoriesViewModel
import com.ramcosta.composedestinations.result.ResultRecipient
import fashion.ui.model.CategoryUiModel

/**
 * The edit-categories route's hand-off, called by its destination with an explicit composer: the
 * first commit's app.categories3.CategoriesScreen over the given view model (else Hilt's), with the
 * add sheet's and the delete alert's result recipients.
 */
object EditCategoriesUi {

    @JvmStatic
    fun screen(
        navigator: CategoryScreenDestinationImpl,
        viewModel: CategoriesViewModel?,
        addCategoriesRecipient: ResultRecipient<CategoryDestination, String>,
        deleteCategoriesRecipient: ResultRecipient<DeleteCategoriesDestination, CategoryUiModel>,
        composer: Composer,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            if (viewModel != null) {
                CategoriesScreen(navigator, viewModel, addCategoriesRecipient, deleteCategoriesRecipient)
            } else {
                CategoriesScreen(
                    navigator = navigator,
                    resultAddCategoriesSheetRecipient = addCategoriesRecipient,
                    resultDeleteCategoriesAlertRecipient = deleteCategoriesRecipient,
                )
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
