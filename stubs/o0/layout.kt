// Stand-ins for the R8-renamed androidx.compose.foundation.layout functions (Spacer, Box, Column, Row, window insets): each hands on to the real library.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package o0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

/** SpacerKt. */
object e_2 {
    /** Spacer(modifier). */
    @JvmStatic
    fun b(composer: Composer, modifier: Modifier?) = composeIn(composer) { Spacer(modifier ?: Modifier) }
}

/** BoxKt. */
object q_2 {
    /** Box(modifier) with no content. */
    @JvmStatic
    fun a(modifier: Modifier?, composer: Composer, changed: Int) = composeIn(composer) { Box(modifier ?: Modifier) }

    /** The Box measure policy for the alignment (cached for the usual ones). */
    @JvmStatic
    fun e(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}

/** ColumnKt. */
object x_2 {
    /** The Column measure policy for the arrangement and alignment. */
    @JvmStatic
    fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        composeValue(composer) { columnMeasurePolicy(arrangement, alignment) }
}

/** RowKt. */
object l0_2 {
    /** The Row measure policy for the arrangement and alignment. */
    @JvmStatic
    fun b(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        composeValue(composer) { rowMeasurePolicy(arrangement, alignment) }
}

/** WindowInsetsPaddingKt. */
object x0_2 {
    /** windowInsetsPadding(insets). */
    @JvmStatic
    fun a(modifier: Modifier?, insets: WindowInsets): Modifier = (modifier ?: Modifier).windowInsetsPadding(insets)
}

/** WindowInsetsHolder.Companion; current(composer) gives the insets of the current view by the names the code reads. */
class d_2(val c: WindowInsets, val e: WindowInsets, val f: WindowInsets, val g: WindowInsets) {
    companion object {
        /** The ime, navigation bars, status bars and system bars insets of the current view. */
        @JvmStatic
        fun e(composer: Composer): d_2 = composeValue(composer) { e() }

        @JvmStatic
        @Composable
        fun e(): d_2 = d_2(WindowInsets.ime, WindowInsets.navigationBars, WindowInsets.statusBars, WindowInsets.systemBars)
    }
}

/** RowScopeInstance: the RowScope modifiers by the names the code calls. */
class o0_2 private constructor() {
    /** weight(weight, fill) in the Row. */
    fun b(modifier: Modifier?, weight: Float, fill: Boolean): Modifier = with(RowScopeInstance) { (modifier ?: Modifier).weight(weight, fill) }

    companion object {
        @JvmField
        val a = o0_2()
    }
}

/** PaddingValues(start, top, end, bottom). */
class h0_2(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

typealias w_2 = BoxWithConstraintsScope

/** Arrangement: the arrangements the code reads. */
object l {
    /** Arrangement.Start. */
    @JvmField
    val a: Arrangement.Horizontal = Arrangement.Start

    /** Arrangement.Top. */
    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top

    /** Arrangement.spacedBy(space). */
    @JvmStatic
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    @JvmStatic
    fun g(space: Int): Arrangement.HorizontalOrVertical = g(space.toFloat())
}

/** ColumnScopeInstance: the ColumnScope modifiers by the names the code calls. */
class B_2 private constructor() {
    /** align(alignment) in the Column. */
    fun N(modifier: Modifier?, alignment: Alignment.Horizontal): Modifier = with(ColumnScopeInstance) { (modifier ?: Modifier).align(alignment) }

    companion object {
        @JvmField
        val a = B_2()
    }
}

/** ColumnScope.weight as a static helper. */
object A_2 {
    /** weight(weight) in the Column, filling the space it is given. */
    @JvmStatic
    fun D(modifier: Modifier?, weight: Float): Modifier = with(ColumnScopeInstance) { (modifier ?: Modifier).weight(weight, true) }
}

typealias z_2 = MeasurePolicy
