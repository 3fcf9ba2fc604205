/*
 * Shows a lazily composed list of categories, one row per category with its title and a Delete
 * button. The file's annotations join it to the AppUtilsKt multifile facade, so the function
 * compiles as a static of that class. Delete only passes the category to onDelete, and the row
 * goes away only when the caller passes a new list.
 */
@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package app.util2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme2.LocalTypography
import com.zentenix.fashion.R
import fashion.ui.model.CategoryUiModel

/**
 * The categories screen's list (its restart lambda is ComposeLambda2 kind 0): each stored category
 * by title, with Delete, which hands it to [onDelete]. No file declares it.
 */
@Composable
fun CategoriesDialog(
    modifier: Modifier,
    categories: List<CategoryUiModel>,
    onDelete: (CategoryUiModel) -> Unit,
) {
    LazyColumn(modifier) {
        // Rows are keyed by category id, so ids must be unique in the list, since lazy lists
        // reject duplicate keys. The key lets a row's state follow its category when a row above
        // it is deleted.
        items(categories, key = { it.id }) { category ->
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the title all the width the button leaves, so a long title
                // never pushes the button out of the row.
                Text(category.title, Modifier.weight(1f), style = LocalTypography.current.titleSmall)
                TextButton(onClick = { onDelete(category) }) {
                    Text(stringResource(R.string.delete_category_confirm))
                }
            }
        }
    }
}
