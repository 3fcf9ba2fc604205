// Stand-in for the R8-renamed androidx.compose.foundation.layout.PaddingKt (with OffsetKt): hands on to the real padding and offset.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

object a_2 {
    /** PaddingValues(horizontal, vertical). */
    @JvmStatic
    fun a(horizontal: Float, vertical: Float): PaddingValues = PaddingValues(horizontal.dp, vertical.dp)

    /** offset { block }: the block gives the IntOffset for the Density. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun f(modifier: Modifier?, offset: Function1<*, *>?): Modifier =
        (modifier ?: Modifier).offset(offset as Density.() -> IntOffset)

    /** padding(paddingValues). */
    @JvmStatic
    fun g(modifier: Modifier?, padding: PaddingValues): Modifier = (modifier ?: Modifier).padding(padding)

    /** padding(all). */
    @JvmStatic
    fun h(modifier: Modifier?, all: Float): Modifier = (modifier ?: Modifier).padding(all.dp)

    @JvmStatic
    fun h(modifier: Modifier?, all: Int): Modifier = h(modifier, all.toFloat())

    /** padding(horizontal, vertical). */
    @JvmStatic
    fun i(modifier: Modifier?, horizontal: Float, vertical: Float): Modifier =
        (modifier ?: Modifier).padding(horizontal.dp, vertical.dp)

    /** padding(horizontal, vertical) where each bit of [defaults] leaves that side at its default, 0. */
    @JvmStatic
    fun j(modifier: Modifier?, horizontal: Float, vertical: Float, defaults: Int): Modifier = (modifier ?: Modifier).padding(
        horizontal = if (defaults and 1 != 0) 0.dp else horizontal.dp,
        vertical = if (defaults and 2 != 0) 0.dp else vertical.dp,
    )

    /** padding(start, top, end, bottom) where each bit of [defaults] leaves that side at its default, 0. */
    @JvmStatic
    fun l(modifier: Modifier?, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        (modifier ?: Modifier).padding(
            start = if (defaults and 1 != 0) 0.dp else start.dp,
            top = if (defaults and 2 != 0) 0.dp else top.dp,
            end = if (defaults and 4 != 0) 0.dp else end.dp,
            bottom = if (defaults and 8 != 0) 0.dp else bottom.dp,
        )
}
