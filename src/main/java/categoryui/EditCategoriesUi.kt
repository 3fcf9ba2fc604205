package categoryui

import alroza.CategoryDestination
import alroza.DeleteCategoriesDestination
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import app.category.ui.CategoryResultHandler
import app.screens.navigation.CategoryScreenDestinationImpl
import app.screens.navigation.openAddCategoriesSheet
import app.screens.navigation.openDeleteCategoriesAlert
import categories2.CategoriesViewModel
import com.ramcosta.composedestinations.result.ResultRecipient
import com.zentenix.fashion.R
import fashion.ui.model.CategoryUiModel

/**
 * The edit-categories screen (app/categories3/CategoriesScreen, left out), called by its destination
 * with an explicit composer, in its plainest form over categories2's view model: the stored
 * categories, each with Delete (the delete alert), Add categories (the add-category sheet) and Back.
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
            EditCategoriesScreen(navigator, viewModel ?: hiltViewModel(), addCategoriesRecipient, deleteCategoriesRecipient)
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}

@Composable
private fun EditCategoriesScreen(
    navigator: CategoryScreenDestinationImpl,
    viewModel: CategoriesViewModel,
    addCategoriesRecipient: ResultRecipient<CategoryDestination, String>,
    deleteCategoriesRecipient: ResultRecipient<DeleteCategoriesDestination, CategoryUiModel>,
) {
    // A new category's name creates it (kind 0); a category confirmed in the alert is deleted.
    addCategoriesRecipient.onNavResult(CategoryResultHandler(viewModel, 0))
    deleteCategoriesRecipient.onNavResult(CategoryResultHandler(viewModel, 1))
    val categories by viewModel.categoriesState.collectAsState()
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { navigator.popBackStack() }) { Text(stringResource(R.string.back)) }
            Text(stringResource(R.string.categories), Modifier.weight(1f))
            TextButton(onClick = { navigator.openAddCategoriesSheet() }) { Text(stringResource(R.string.add_categories_title)) }
        }
        LazyColumn(Modifier.fillMaxSize()) {
            items((categories as List<*>).filterIsInstance<CategoryUiModel>(), key = { it.id }) { category ->
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text(category.title, Modifier.weight(1f))
                    TextButton(onClick = { navigator.openDeleteCategoriesAlert(category) }) {
                        Text(stringResource(R.string.delete_category_confirm))
                    }
                }
            }
        }
    }
}
