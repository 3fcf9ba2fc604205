package app.ui.util

import androidx.compose.runtime.Composable

/**
 * The categories screen's host of its sheet and alert results: it registers the add-category
 * sheet's result listener and the delete alert's (each a recipient's listener, composed here).
 */
@Composable
fun CategoriesDialogHost(
    onAddCategoriesResult: @Composable () -> Unit,
    onDeleteCategoriesResult: @Composable () -> Unit,
) {
    onAddCategoriesResult()
    onDeleteCategoriesResult()
}
