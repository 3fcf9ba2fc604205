package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The floating "Month year" label of a grid's first visible look; nothing without a date. */
@Composable
fun LookDateLabel(label: String?) {
    if (label != null) {
        Text(label, Modifier.background(Color.White, RoundedCornerShape(50)).padding(horizontal = 12.dp, vertical = 4.dp), color = Color.Black)
    }
}
