package app.ui.banner

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

/**
 * An error message on a [color] banner, shown while [visible]; a tap hides it ([onHide]), and so
 * does the end of [autoHideMillis] when it is above 0 (0: only the tap or the caller hides it).
 */
@Composable
fun ErrorBanner(visible: Boolean, modifier: Modifier, color: Color, text: String, autoHideMillis: Long, onHide: () -> Unit) {
    if (visible && autoHideMillis > 0) {
        LaunchedEffect(Unit) {
            delay(autoHideMillis)
            onHide()
        }
    }
    AnimatedVisibility(visible, modifier, enter = fadeIn(), exit = fadeOut()) {
        Text(
            text,
            Modifier.padding(16.dp).fillMaxWidth().background(color, RoundedCornerShape(12.dp)).clickable(onClick = onHide).padding(16.dp),
            color = Color.Black,
        )
    }
}
