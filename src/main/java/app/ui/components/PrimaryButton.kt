package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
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

/**
 * The app's filled button (declared in no file; written from its callers: ScreenHelpers' report
 * sheet by name, and the explicit-composer callers through a.a_2.c): [text] with an optional leading
 * [icon] (a drawable id), in [textColor] when one is given (a packed colour, 0 for none), a spinner
 * in place of the label while [isLoading] (no click then). [shape], [iconModifier], [iconTint] and
 * [textStyle] are given by no caller; they keep the button's defaults.
 */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    shape: Shape? = null,
    enabled: Boolean = true,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    elevation: ButtonElevation? = ButtonDefaults.buttonElevation(),
    icon: Int? = null,
    iconModifier: Modifier? = null,
    iconTint: Long = 0L,
    textColor: Long = 0L,
    textStyle: TextStyle? = null,
    text: String,
    isLoading: Boolean = false,
    onClick: () -> Unit,
) {
    Button(
        onClick = { if (!isLoading) onClick() },
        modifier = modifier,
        enabled = enabled,
        shape = shape ?: ButtonDefaults.shape,
        colors = colors,
        elevation = elevation,
    ) {
        if (isLoading) {
            CircularProgressIndicator(Modifier.size(20.dp), color = LocalContentColor.current, strokeWidth = 2.dp)
        } else {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                if (icon != null) {
                    Icon(
                        painterResource(icon),
                        contentDescription = null,
                        modifier = iconModifier ?: Modifier.size(20.dp),
                        tint = if (iconTint != 0L) Color(iconTint.toULong()) else LocalContentColor.current,
                    )
                }
                val color = if (textColor != 0L) Color(textColor.toULong()) else Color.Unspecified
                Text(text, color = color, style = textStyle ?: TextStyle.Default)
            }
        }
    }
}
