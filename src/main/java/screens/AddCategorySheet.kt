package screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.sheets.navigation.CategoryActionSheetDestinationImpl
import app.ui.scope.AlertDialogScope
import com.ramcosta.composedestinations.result.ResultBackNavigator
import com.zentenix.fashion.R

/**
 * The add-category sheet, called by its destination with an explicit composer, in its plainest
 * form: the new category's name, handed back to the screen below (which creates it) by Save.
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
private fun AddCategorySheet(resultNavigator: ResultBackNavigator<String>) {
    var name by rememberSaveable { mutableStateOf("") }
    Text(stringResource(R.string.add_categories_title), Modifier.padding(16.dp))
    TextField(value = name, onValueChange = { name = it }, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp))
    Button(onClick = { resultNavigator.navigateBack(name) }, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(R.string.save))
    }
}
