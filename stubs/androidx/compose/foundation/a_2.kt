// Stand-in for the R8-merged androidx.compose.foundation BackgroundKt and ClickableKt: hands on to the real background and clickable.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object a_2 {
    /** background(brush, shape) with the default alpha. */
    @JvmStatic
    fun a(modifier: Modifier?, brush: Brush, shape: Shape, defaults: Int): Modifier = (modifier ?: Modifier).background(brush, shape)

    /** background(color, shape); the colour comes as its packed value. */
    @JvmStatic
    fun b(modifier: Modifier?, color: Long, shape: Shape): Modifier = (modifier ?: Modifier).background(Color(color.toULong()), shape)

    /** background(color, shape), for callers that hold the colour as a Color. */
    @JvmStatic
    fun b(modifier: Modifier?, color: Color, shape: Shape): Modifier = (modifier ?: Modifier).background(color, shape)

    /** clickable(enabled, onClickLabel, onClick) where the bits of [defaults] leave enabled (1) and the label (2) at their defaults. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(modifier: Modifier?, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, defaults: Int): Modifier =
        (modifier ?: Modifier).clickable(
            enabled = if (defaults and 1 != 0) true else enabled,
            onClickLabel = if (defaults and 2 != 0) null else onClickLabel,
            onClick = onClick as () -> Unit,
        )
}
