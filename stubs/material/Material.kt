// Made-up names of androidx.compose.material3 Text and IconButton called with an explicit Composer; the defaults mask marks the arguments left at the library's defaults.
package material

import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import o0.composeIn

object TextComposables {
    /** Text(text, ...); bit n of [defaults] leaves parameter n at the library's default. */
    @Suppress("FunctionName")
    fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Function1<TextLayoutResult, Unit>?, style: TextStyle?, composer: Composer, changed: Int,
        changed1: Int, defaults: Int,
    ) = B0.K3_2.b(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults,
    )
}

object IconButtons {
    /** IconButton(onClick, modifier, enabled, colors, content); bits 1, 2 and 3 of [defaults] leave the modifier, enabled and colors at their defaults. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun iconButton(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
        content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) {
        IconButton(
            onClick = onClick,
            modifier = if (defaults and 2 == 0) modifier ?: Modifier else Modifier,
            enabled = if (defaults and 4 == 0) enabled else true,
            colors = if (defaults and 8 == 0 && colors != null) colors else IconButtonDefaults.iconButtonColors(),
            content = content as @Composable () -> Unit,
        )
    }
}
