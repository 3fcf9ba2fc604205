package screens

import alroza.CategoryDestination
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.viewModel as scopedViewModel
import app.categories.CategoriesViewModel
import app.parcelable.EditCategoriesSheetArgs
import app.parcelable.EditCategoriesSheetResult
import app.sheets.navigation.EditCategoriesSheetDestinationImpl
import app.ui.compose3.AddCategoriesRoute
import app.ui.scope.AlertDialogScope
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultBackNavigator
import com.ramcosta.composedestinations.result.ResultRecipient
import results.AddCategoriesSheetRecipient
import sheetmodels.AddCategoriesViewModel

/** The outfit library's edit sheets, called by their destinations with an explicit composer. */
object EditSheetScreens {

    /**
     * The photo's categories sheet: the first commit's AddCategoriesRoute
     * (app/ui/compose3/AppCategoryPickerSheet.kt) over its state, built on the stored categories of
     * [viewModel] (null: the sheet's own), with the add-category sheet's answers handed on to it.
     */
    @JvmStatic
    fun editCategoriesSheet(
        dialog: AlertDialogScope,
        args: EditCategoriesSheetArgs,
        navigator: EditCategoriesSheetDestinationImpl,
        viewModel: CategoriesViewModel?,
        newCategoryRecipient: ResultRecipient<CategoryDestination, String>,
        resultNavigator: ResultBackNavigator<EditCategoriesSheetResult>,
        composer: Composer,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            val categories = viewModel ?: hiltViewModel<CategoriesViewModel>()
            val sheetViewModel = scopedViewModel { AddCategoriesViewModel(categories) }
            val recipient = remember { AddCategoriesSheetRecipient() }
            newCategoryRecipient.onNavResult { result -> if (result is NavResult.Value) recipient.receive(result.value) }
            with(dialog) { AddCategoriesRoute(args, navigator, sheetViewModel, recipient, resultNavigator) }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
