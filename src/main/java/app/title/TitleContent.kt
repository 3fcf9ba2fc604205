/*
 * Shows an optional title as one centered line that ends in an ellipsis when too long; a null
 * title composes nothing. The style comes from the resource tokens and the color from the text
 * style tokens, and the explicit color overrides any color set in the style.
 */
package app.title

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.theme.LocalResourceTokens
import app.theme.LocalTextStyleTokens

internal val TitleContent: @Composable AnimatedContentScope.(String?) -> Unit = { title ->
    title?.let {
        val textStyle = LocalResourceTokens.current.titleSmall
        val textColor = LocalTextStyleTokens.current.titleColor
        Text(
            text = it,
            color = textColor,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textStyle
        )
    }
}
