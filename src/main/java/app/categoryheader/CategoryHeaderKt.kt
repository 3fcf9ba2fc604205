/*
 * Draws the categories screen title bar with the localized title, a back action wired to goBack
 * and an add icon button that calls addCategory.
 */
@file:JvmName("CategoryHeaderKt")
package app.categoryheader

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.R
import app.ui.ScreenTitleBar
import app.ui.util.getStringResource

@Composable
fun CategoryHeader(modifier: Modifier, addCategory: () -> Unit, goBack: () -> Unit) {
    ScreenTitleBar(
        modifier = modifier,
        title = getStringResource(R.string.categories),
        onBackPressed = goBack,
        addActionIcon = {
            IconButton(onClick = addCategory) {
                // With a null contentDescription, accessibility services get no label for this
                // button's icon.
                Icon(Icons.Default.Add, contentDescription = null)
            }
        });
}
