/*
 * Renders a column of section headers from a list of strings. On success it draws one header per
 * string; in any other state it draws three placeholder headers. In both cases a 24 dp spacer
 * separates the headers, and none follows the last one.
 */
package app.theme

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.error.SuccessUiState
import app.error.ComposeUiState as UiState
import app.ui.screens2.ScreenComposables

val BulletsContent: @Composable AnimatedContentScope.(UiState<List<String>>) -> Unit = { bulletsState ->

    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) { when (bulletsState) {
        is SuccessUiState -> (bulletsState.data as List<String>).forEachIndexed { index, value ->

            key(value) {
                ScreenComposables.SectionHeader(modifier = Modifier.fillMaxWidth(), value = value)

                // With three strings, indexes 0 and 1 get a spacer and index 2, the last, does
                // not.
                if (index != (bulletsState.data as List<*>).lastIndex)
                    Spacer(modifier = Modifier.height(24.dp))
            }

        } else -> (0..2).forEachIndexed { index, _ ->

            // Placeholder headers while the bullets are not loaded
            ScreenComposables.SectionHeader()

            // Index 2 is the last of the three placeholders, so it gets no spacer.
            if (index != 2) Spacer(modifier = Modifier.height(24.dp))

        }
    } }

}
