// ClickableText under its obfuscated name: the parameters that defaults marks take the library's defaults (androidx.compose.foundation.text).
package w0

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import o0.composeIn

object W_2 {
    /**
     * ClickableText(text, modifier, style, softWrap, overflow, maxLines, onTextLayout, onClick): defaults bits 1 to 6
     * mark modifier, style, softWrap, overflow, maxLines and onTextLayout as not given.
     */
    @JvmStatic
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    fun c(
        text: AnnotatedString, modifier: Modifier?, style: TextStyle?, softWrap: Boolean, overflow: Int, maxLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, onClick: (Int) -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val overflows = listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible)
        val content: @Composable () -> Unit = {
            ClickableText(
                text = text,
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                style = if (given(2) && style != null) style else TextStyle.Default,
                softWrap = if (given(3)) softWrap else true,
                overflow = if (given(4)) overflows.getOrElse(overflow - 1) { TextOverflow.Clip } else TextOverflow.Clip,
                maxLines = if (given(5)) maxLines else Int.MAX_VALUE,
                onTextLayout = if (given(6) && onTextLayout != null) onTextLayout else { _ -> },
                onClick = onClick,
            )
        }
        composeIn(composer, content)
    }
}
