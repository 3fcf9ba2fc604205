/*
 * Shows the stored categories, then the names added in the sheet, then an add button, in one
 * wrapping row with 6 dp gaps both ways. The selection lives in the caller's snapshot lists, which
 * the chips change in place, so the caller reads the choice back from its own lists and each
 * change recomposes the row. Stored categories are matched by id, and added names by the string
 * itself.
 */
package widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.categories2.ModelRow
import com.zentenix.fashion.R
import fashion.ui.model.CategoryUiModel

/**
 * The categories sheet's chooser (CategoryPickerSheet): the stored categories and the names added
 * in this sheet, each a category chip (app.categories2.ModelRow) that a tap chooses or lets go,
 * then the button that opens the add-category sheet ([onAddCategory]).
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CategoriesSelector(
    modifier: Modifier,
    availableCategories: State<*>,
    selectedCategories: SnapshotStateList<*>,
    newCategories: SnapshotStateList<*>,
    selectedNewCategories: SnapshotStateList<*>,
    onAddCategory: () -> Unit,
) {
    // The lists arrive untyped and are cast without a check, so the caller's own lists are changed
    // rather than copies.
    @Suppress("UNCHECKED_CAST")
    val chosen = selectedCategories as SnapshotStateList<CategoryUiModel>
    @Suppress("UNCHECKED_CAST")
    val chosenNew = selectedNewCategories as SnapshotStateList<String>
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        (availableCategories.value as List<*>).filterIsInstance<CategoryUiModel>().forEach { category ->
            val isChosen = chosen.any { it.id == category.id }
            // A chip counts as chosen when any chosen entry has the same id, even if its other
            // fields differ.
            ModelRow(model = category, selected = isChosen) {
                // Letting go removes every chosen entry with that id, so two chosen copies of c1
                // both go, while choosing appends the object shown.
                if (isChosen) chosen.removeAll { it.id == category.id } else chosen.add(category)
            }
        }
        newCategories.filterIsInstance<String>().forEach { name ->
            val isChosen = name in chosenNew
            // An added name has no id of its own, so it serves as both the id and the name, with 0
            // as the third value.
            ModelRow(model = CategoryUiModel(name, name, 0), selected = isChosen) {
                // remove takes out only the first equal string, so a name listed twice shows two
                // chips that share one chosen state.
                if (isChosen) chosenNew.remove(name) else chosenNew.add(name)
            }
        }
        // The add button always comes last, after every chip.
        TextButton(onClick = onAddCategory) { Text(stringResource(R.string.add_categories_title)) }
    }
}
