package screens

import alroza.CategoryDestination
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import app.categories.CategoriesViewModel
import app.parcelable.EditCategoriesMode
import app.parcelable.EditCategoriesSheetArgs
import app.parcelable.EditCategoriesSheetResult
import app.sheets.navigation.EditCategoriesSheetDestinationImpl
import app.sheets.navigation.openAddCategorySheet
import app.ui.scope.AlertDialogScope
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultBackNavigator
import com.ramcosta.composedestinations.result.ResultRecipient
import com.zentenix.fashion.R
import fashion.ui.model.CategoryUiModel

/** The outfit library's edit sheets, called by their destinations with an explicit composer. */
object EditSheetScreens {

    /**
     * The photo's categories sheet (AddCategoriesRoute of the left-out compose3/UiHelpers), in its
     * plainest form over the sheet's categories view model: the stored categories and the new names
     * from the add-category sheet, each checked or not (the args' categories checked first), and
     * Save handing both checked lists back. [viewModel] null takes the sheet's own view model.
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
            EditCategoriesSheet(args, navigator, viewModel ?: hiltViewModel(), newCategoryRecipient, resultNavigator)
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}

@Composable
private fun EditCategoriesSheet(
    args: EditCategoriesSheetArgs,
    navigator: EditCategoriesSheetDestinationImpl,
    viewModel: CategoriesViewModel,
    newCategoryRecipient: ResultRecipient<CategoryDestination, String>,
    resultNavigator: ResultBackNavigator<EditCategoriesSheetResult>,
) {
    // Once while the sheet is shown: a later args value does not run it again.
    LaunchedEffect(Unit) { viewModel.setSelectedCategories(args.selectedCategories) }
    val newCategories = remember { mutableStateListOf<String>() }
    val selectedNewCategories = remember { mutableStateListOf<String>() }
    // A name from the add-category sheet is listed and checked.
    newCategoryRecipient.onNavResult { result ->
        if (result is NavResult.Value) {
            newCategories.add(result.value)
            selectedNewCategories.add(result.value)
        }
    }
    val categories by viewModel.categories.collectAsState()
    val newPhoto = args.mode == EditCategoriesMode.NEW_PHOTO
    Text(stringResource(if (newPhoto) R.string.category_picker_new_title else R.string.category_picker_edit_title), Modifier.padding(16.dp))
    Text(stringResource(if (newPhoto) R.string.category_picker_new_subtitle else R.string.category_picker_edit_subtitle), Modifier.padding(horizontal = 16.dp))
    (categories as List<*>).filterIsInstance<CategoryUiModel>().forEach { category ->
        CheckedRow(category.title, viewModel.selected.containsKey(category.id)) { checked ->
            if (checked) viewModel.selected[category.id] = category else viewModel.selected.remove(category.id)
        }
    }
    newCategories.forEach { name ->
        CheckedRow(name, name in selectedNewCategories) { checked ->
            if (checked) selectedNewCategories.add(name) else selectedNewCategories.remove(name)
        }
    }
    TextButton(onClick = { navigator.openAddCategorySheet() }, modifier = Modifier.padding(horizontal = 16.dp)) {
        Text(stringResource(R.string.add_categories_title))
    }
    Button(
        onClick = { resultNavigator.navigateBack(EditCategoriesSheetResult(viewModel.selected.values.toList(), selectedNewCategories.toList())) },
        modifier = Modifier.fillMaxWidth().padding(16.dp),
    ) {
        Text(stringResource(R.string.category_picker_save))
    }
}

@Composable
private fun CheckedRow(title: String, checked: Boolean, onChecked: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = checked, onCheckedChange = onChecked)
        Text(title)
    }
}
