package categoryui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.categories.navigation.DeleteCategoriesDestinationImpl
import categories.DeleteCategoriesAlertArgs
import com.ramcosta.composedestinations.result.ResultBackNavigator
import com.zentenix.fashion.R
import fashion.ui.model.CategoryUiModel

/** The categories' alerts, called by their destinations with an explicit composer. */
object DeleteCategoriesUi {

    /**
     * Asks to confirm deleting the category of [args]: Delete hands the category back to the
     * categories screen, which deletes it; Cancel (or dismissing) goes back without a result.
     */
    @JvmStatic
    fun alert(
        navigator: DeleteCategoriesDestinationImpl,
        args: DeleteCategoriesAlertArgs,
        resultNavigator: ResultBackNavigator<CategoryUiModel>,
        composer: Composer,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = { DeleteCategoriesAlert(args, resultNavigator) }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}

@Composable
private fun DeleteCategoriesAlert(args: DeleteCategoriesAlertArgs, resultNavigator: ResultBackNavigator<CategoryUiModel>) {
    AlertDialog(
        onDismissRequest = { resultNavigator.navigateBack() },
        title = { Text(stringResource(R.string.delete_category_title, args.category.title)) },
        confirmButton = {
            TextButton(onClick = { resultNavigator.navigateBack(args.category) }) {
                Text(stringResource(R.string.delete_category_confirm))
            }
        },
        dismissButton = {
            TextButton(onClick = { resultNavigator.navigateBack() }) {
                Text(stringResource(R.string.cancel))
            }
        },
    )
}
