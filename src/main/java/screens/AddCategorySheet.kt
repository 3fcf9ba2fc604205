package screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.actions.ActionDispatcher
import app.dialog.DialogHost
import app.sheets.navigation.CategoryActionSheetDestinationImpl
import app.ui.scope.AlertDialogScope
import com.ramcosta.composedestinations.result.ResultBackNavigator
import com.zentenix.fashion.R

/**
 * The add-category sheet, called by its destination with an explicit composer, in its plainest
 * form: the new category's name, handed back to the screen below (which creates it) by Save, unless it is empty.
 */
fun SheetScreens.addCategoriesSheet(
    dialog: AlertDialogScope,
    navigator: CategoryActionSheetDestinationImpl,
    resultNavigator: ResultBackNavigator<String>,
    composer: Composer,
    changed: Int,
) {
    val body: @Composable () -> Unit = { AddCategorySheet(resultNavigator) }
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
}

@Composable
@Suppress("UNCHECKED_CAST")
private fun AddCategorySheet(resultNavigator: ResultBackNavigator<String>) {
    val name = rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue("")) }
    Text(stringResource(R.string.add_categories_title), Modifier.padding(16.dp))
    TextField(value = name.value, onValueChange = { name.value = it }, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp))
    // The first commit's Save (ActionDispatcher kind 17): an empty name is not handed back.
    val save = remember(name, resultNavigator) { ActionDispatcher(17, name, resultNavigator as DialogHost) }
    Button(onClick = { save() }, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(R.string.save))
    }
}
