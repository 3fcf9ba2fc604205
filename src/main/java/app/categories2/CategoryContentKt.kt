/*
 * Renders a category picker: a translucent, blurred sky-coloured backdrop with a horizontal row of
 * categories on top. The row highlights the entry equal to the current category and reports taps
 * through onClick. CategoryScreen supplies the backdrop and vertical padding, and CategoryList
 * draws the row. getSemanticsValue reads one property out of a semantics configuration.
 */
package app.categories2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.unit.dp
import app.collections.ItemList
import fashion.ui.model.CategoryUiModel
import app.modifiers.blurred
import app.theme2.ColorTokens
import app.theme2.LocalAppColors

@Composable
fun CategoryScreen(
    modifier: Modifier,
    category: CategoryUiModel,
    listState: LazyListState,
    categories: ItemList,
    onClick: (CategoryUiModel) -> Unit
) {
    Box(modifier = modifier) {
        // matchParentSize sizes the backdrop to the Box after the list is measured, so the list
        // decides the height and the backdrop only fills it.
        Box(
            modifier = Modifier
                .matchParentSize()
                .background((LocalAppColors.current as ColorTokens).colorSky.copy(alpha = 0.8f))
                .blurred(4.dp)
        )
        CategoryList(
            Modifier.fillMaxWidth().padding(vertical = 8.dp),
            category,
            listState,
            categories,
            onClick
        )
    }
}


@Composable
fun CategoryList(
    modifier: Modifier,
    category: CategoryUiModel,
    listState: LazyListState,
    categories: ItemList,
    onClick: (CategoryUiModel) -> Unit
) {
    LazyRow(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // Every entry in categories is cast to CategoryUiModel, so an entry of any other type
        // throws ClassCastException while composing.
        items(categories) { model ->
            model as CategoryUiModel
            // Selection uses equality with category, so several rows are highlighted if several
            // entries are equal to it, and none if no entry is.
            ModelRow(
                model = model,
                selected = model == category,
                onClick = {
                    onClick(model)
                }
            )
        }
    }
}

/**
 * Returns the value of the first entry whose key equals key, or null when no entry matches.
 */
fun getSemanticsValue(configuration: SemanticsConfiguration, key: SemanticsPropertyKey<*>): Any? {
    return configuration.firstOrNull { it.key == key }?.value
}
