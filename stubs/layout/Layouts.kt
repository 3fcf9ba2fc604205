// Made-up names of androidx.compose.foundation.layout: the layout scopes and the Box, Column, Row and Spacer functions called with an explicit Composer.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import o0.composeIn
import o0.composeValue

typealias BoxWithConstraintsScope = androidx.compose.foundation.layout.BoxWithConstraintsScope
typealias ColumnScope = androidx.compose.foundation.layout.ColumnScope
typealias TopBarScope = androidx.compose.foundation.layout.RowScope

/** The default arrangements of Column (top) and Row (start). */
object Arrangements {
    @JvmField
    val columnArrangement: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val rowArrangement: Arrangement.Horizontal = Arrangement.Start
}

object ColumnLayout {
    /** The Column measure policy for the arrangement and alignment. */
    @Suppress("UNUSED_PARAMETER")
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        composeValue(composer) { columnMeasurePolicy(arrangement, alignment) }
}

object RowLayout {
    /** The Row measure policy for the arrangement and alignment. */
    @Suppress("UNUSED_PARAMETER")
    fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        composeValue(composer) { rowMeasurePolicy(arrangement, alignment) }
}

object BoxLayout {
    /** The Box measure policy for the alignment (cached for the usual ones). */
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)

    /** Box(modifier) with no content. */
    @Suppress("UNUSED_PARAMETER")
    fun box(modifier: Modifier?, composer: Composer, changed: Int) = composeIn(composer) { Box(modifier ?: Modifier) }
}

object SpacerComposables {
    /** Spacer(modifier). */
    fun spacer(composer: Composer, modifier: Modifier?) = composeIn(composer) { Spacer(modifier ?: Modifier) }
}
