package widgets

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import app.ui.common.runKit

// Written from its caller (ui.text2.AnimatedContentRenderer, the second opinion's heading), which
// holds the composer itself.

/** [text] in [color], aligned by [textAlign], in [style], from code that holds the composer. */
fun StyledText(text: String, color: Color, textAlign: TextAlign, style: TextStyle, composer: Composer) {
    val content: @Composable () -> Unit = { Text(text = text, color = color, textAlign = textAlign, style = style) }
    runKit(composer, content)
}
