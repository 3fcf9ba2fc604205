package app.sources

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle

/**
 * A styled button's look, as app.ui2.ComponentDefaults builds it (and StyledLoadingButton is handed
 * it): the content's [padding], the icon's [size] and its [spacing] to the text (dp), the [shape]
 * and the text's [textStyle].
 */
class ButtonStyle(
    val padding: PaddingValues,
    val size: Float,
    val spacing: Float,
    val shape: Shape,
    val textStyle: TextStyle,
)
