package app.loading

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme2.LocalAppColors

/** A spinner of [size] dp in the theme's indicator colour, centred in the space [modifier] gives. */
@Composable
fun LoadingIndicator(
    modifier: Modifier = Modifier,
    size: Int = 36,
    color: Color = LocalAppColors.current.indicatorColor,
) {
    Box(modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator(modifier = Modifier.size(size.dp), color = color)
    }
}
