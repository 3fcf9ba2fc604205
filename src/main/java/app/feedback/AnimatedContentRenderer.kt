/*
 * Three composable lambdas each take a nullable StylingTipsUiModel inside an AnimatedContentScope
 * and draw one part of a tip: the description, which the reader can expand, an icon bar from the
 * tip's image, and a one-line title built from the author fields. They share no state with each
 * other. Only the description keeps local state, a remembered flag.
 */
package app.feedback

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.animateContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import components.AiStylistBar
import components.ProgressSubtitle
import dimens.IconSize
import modifiers.noRippleClickable
import app.theme2.LocalColors
import app.theme2.LocalTypography
import fashion.ui.model.StylingTipsUiModel

object AnimatedContentRenderer {

    /**
     * Draws nothing when the tip or its description is null. The flag starts false, so the text
     * first shows at most two lines, cut with an ellipsis.
     */
    val CONTENT_INSTANCE: @Composable AnimatedContentScope.(StylingTipsUiModel?) -> Unit = { feedback ->
        feedback?.description?.let { description ->
            val isClamped = remember { mutableStateOf(false) }
            // Switches the description between two lines and its full length.
            val onToggle: () -> Unit = remember { { isClamped.value = !isClamped.value } }
            Text(
                text = description,
                maxLines = when {
                    // A true flag removes the line limit, and animateContentSize animates the
                    // height change in both directions.
                    isClamped.value -> Int.MAX_VALUE
                    else -> 2
                },
                color = LocalColors.current.colorWhite,
                modifier = Modifier.animateContentSize().noRippleClickable(onClick = onToggle),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                style = LocalTypography.current.bodyLarge
            )
        }
    }

    val VISIBLE_INSTANCE: @Composable AnimatedContentScope.(StylingTipsUiModel?) -> Unit = { feedback ->
        AiStylistBar(
            iconUrl = feedback?.image,
            size = IconSize(34),
            showBorder = false,
            onClick = null
        )
    }

    /**
     * When the tip is null, ProgressSubtitle gets null for both author fields.
     */
    val FEEDBACK_INSTANCE: @Composable AnimatedContentScope.(StylingTipsUiModel?) -> Unit = { feedback ->
        val title = ProgressSubtitle(
            text = feedback?.authorName,
            label = feedback?.authorNameTitle
        )
        Text(
            text = title,
            color = LocalColors.current.colorWhite,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalTypography.current.headlineMedium
        )
    }
}
