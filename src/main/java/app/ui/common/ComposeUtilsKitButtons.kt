@file:JvmName("ComposeUtilsKt")
@file:JvmMultifileClass

package app.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.sources.ButtonStyle
import app.theme2.LocalAppColors

// The shared UI kit's styled buttons (members of the R8-merged ComposeUtilsKt), written from their
// callers: app.ui.dialog.DialogButtons by name, the explicit-composer callers through
// app.ui.controls.StyledButtons, and app.ui2.SurfaceContentWrapper (the restart lambda's order).

/**
 * The kit's styled button: [text] with an optional leading [icon] (a drawable id, described by
 * [iconDescription]) on a button of [colors], laid out by [padding] (the content padding, the icon's
 * size and its spacing to the text, the shape and the text style, as app.ui2.ComponentDefaults
 * builds it); a spinner in place of the content while [isLoading] (no click then). [shape],
 * [iconTint] and [textColor] (packed colours, 0 for none) and [textStyle] override the style's.
 */
@Composable
fun StyledLoadingButton(
    modifier: Modifier = Modifier,
    shape: Shape? = null,
    enabled: Boolean = true,
    colors: ButtonColors,
    padding: ButtonStyle,
    icon: Int? = null,
    iconDescription: String? = null,
    iconTint: Long = 0L,
    textColor: Long = 0L,
    textStyle: TextStyle? = null,
    text: String,
    isLoading: Boolean = false,
    onClick: () -> Any?,
) {
    Button(
        onClick = { if (!isLoading) onClick() },
        modifier = modifier,
        enabled = enabled,
        shape = shape ?: padding.shape,
        colors = colors,
        contentPadding = padding.padding,
    ) {
        if (isLoading) {
            CircularProgressIndicator(Modifier.size(padding.size.dp), color = LocalContentColor.current, strokeWidth = 2.dp)
        } else {
            Row(
                horizontalArrangement = Arrangement.spacedBy(padding.spacing.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (icon != null) {
                    Icon(
                        painterResource(icon),
                        contentDescription = iconDescription,
                        modifier = Modifier.size(padding.size.dp),
                        tint = if (iconTint != 0L) Color(iconTint.toULong()) else LocalContentColor.current,
                    )
                }
                val color = if (textColor != 0L) Color(textColor.toULong()) else Color.Unspecified
                Text(text, color = color, style = textStyle ?: padding.textStyle)
            }
        }
    }
}

/** The colours of the kit's primary button: the theme's accent, with the content on it. */
@Composable
fun primaryButtonStyle(): ButtonColors {
    val colors = LocalAppColors.current
    return ButtonDefaults.buttonColors(
        containerColor = colors.buttonContainerColor,
        contentColor = colors.buttonContentColor,
    )
}

/** The colours of the kit's secondary button: the theme's surface, with the text colour on it. */
@Composable
fun secondaryButtonStyle(): ButtonColors {
    val colors = LocalAppColors.current
    return ButtonDefaults.buttonColors(
        containerColor = colors.surface,
        contentColor = colors.textPrimary,
    )
}
