package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A screen's top bar: a back arrow that calls [onBackPressed], the [title] in the middle, and the
 * screen's own action buttons ([addActionIcon]) at the end.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScreenTitleBar(
    modifier: Modifier = Modifier,
    title: String,
    onBackPressed: () -> Unit,
    addActionIcon: @Composable RowScope.() -> Unit = {},
) {
    CenterAlignedTopAppBar(
        title = { Text(title) },
        modifier = modifier,
        navigationIcon = {
            IconButton(onClick = onBackPressed) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        actions = addActionIcon,
    )
}
