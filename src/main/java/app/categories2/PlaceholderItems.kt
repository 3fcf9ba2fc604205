package app.categories2

import androidx.compose.foundation.lazy.LazyListScope

/** How many placeholder chips the category row shows while it has no categories (a value chosen). */
private const val PLACEHOLDER_COUNT = 5

/** The category row's placeholder chips: one PlaceholderBox per item. */
fun LazyListScope.placeholderItems() {
    items(PLACEHOLDER_COUNT, itemContent = SpacerItemContent)
}
