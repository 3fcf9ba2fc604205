// The R8-renamed paint modifier facade: hands on to androidx.compose.ui.draw.paint.
package androidx.compose.ui.draw

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

object a_2 {
    /**
     * Modifier.paint(painter, sizeToIntrinsics, alignment, contentScale, alpha, colorFilter) with sizeToIntrinsics
     * left to the library (true); defaults bits 2 to 5 mark alignment, contentScale, alpha and colorFilter as not given.
     */
    @JvmStatic
    fun d(
        modifier: Modifier, painter: Painter, alignment: Alignment?, contentScale: ContentScale?, alpha: Float,
        colorFilter: ColorFilter?, defaults: Int,
    ): Modifier {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        return modifier.paint(
            painter,
            alignment = if (given(2) && alignment != null) alignment else Alignment.Center,
            contentScale = if (given(3) && contentScale != null) contentScale else ContentScale.Inside,
            alpha = if (given(4)) alpha else DefaultAlpha,
            colorFilter = if (given(5)) colorFilter else null,
        )
    }
}
