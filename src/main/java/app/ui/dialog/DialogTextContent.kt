/*
 * Composes one text slot of the alert dialog from a string resource, styled as either title or
 * message according to the kind value. invoke wraps content in a composable lambda and runs it.
 * content resolves the string, typography and colour tokens from composition locals and emits one
 * centred, full-width Text.
 */
package app.ui.dialog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.functions3.TripleArgAction
import app.scope.AlertDialogScope
import app.ui.theme.ColorMap
import app.theme2.ColorTokens
import app.theme2.ResourceMap
import app.ui.util.getStringResource
import app.theme2.LocalTypography

/**
 * AnimatedDialog passes kind 0 for its title and 1 for its message. Any value other than 0 gets
 * message styling.
 */
internal class DialogTextContent(
    private val textRes: Int,
    private val kind: Int,
) : TripleArgAction<AlertDialogScope, Composer, Int, Unit> {
    override fun invoke(scope: AlertDialogScope, composer: Composer, changed: Int) {
        // The slot is called with the dialog's composer; the text is composed in it.
        val slot: @Composable () -> Unit = { content(scope, composer, changed) }
        // The slot is invoked with a changed value of 1, while content still receives the original
        // changed argument.
        @Suppress("UNCHECKED_CAST")
        (slot as (Composer, Int) -> Unit)(composer, 1)
    }

    /**
     * Both branches read the same typography and colour locals, so the two kinds differ only in
     * text style, alpha, padding and line limit.
     */
    @Composable
    private fun content(
        scope: AlertDialogScope,
        composer: Composer,
        changed: Int,
    ) {
        // Kind 0 renders the dialog title, any other kind the message text.
        if (kind == 0) {
            val title = getStringResource(textRes, composer)
            val style = LocalTypography.current.headlineSmall
            // The colour-token local is cast to ColorTokens. A provided value of another type
            // would throw ClassCastException here.
            val colors = ColorMap.colorTokens.current as ColorTokens
            val color = colors.colorBlack

            // With maxLines = 1 and Ellipsis, a title wider than the dialog is cut off with an
            // ellipsis instead of wrapping.
            Text(
                modifier =
                    Modifier
                        .fillMaxWidth(),
                text = title,
                style = style,
                color = color,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        } else {
            val text = getStringResource(textRes, composer)
            val style = LocalTypography.current.bodySmall
            val colors = ColorMap.colorTokens.current as ColorTokens
            // The message uses the title's black at 60% opacity, so it reads lighter than the
            // title.
            val color = colors.colorBlack.copy(alpha = 0.6f)

            // No line limit is set, so a long message wraps over as many lines as it needs, inset
            // 16 dp on each side.
            Text(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                text = text,
                style = style,
                color = color,
                textAlign = TextAlign.Center,
            )
        }
    }
}
