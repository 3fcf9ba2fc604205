// Made-up names of androidx.compose.foundation.layout: Arrangement.Start, PaddingValues, FlowRowScope, the Row measure policy, RowScope's weight and Spacer.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package layoutcore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import o0.composeValue

typealias ContentPadding = androidx.compose.foundation.layout.PaddingValues
typealias FlowScope = androidx.compose.foundation.layout.FlowRowScope

object Arrangements {
    @JvmField
    val START: Arrangement.Horizontal = Arrangement.Start
}

object RowPolicies {
    /** The Row measure policy for the arrangement and alignment. */
    @Suppress("UNUSED_PARAMETER")
    fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        composeValue(composer) { rowMeasurePolicy(arrangement, alignment) }
}

/** RowScopeInstance: RowScope's modifiers called with the modifier first. */
class RowScopeImpl private constructor() {
    /** weight(weight, fill) in the Row. */
    fun weight(modifier: Modifier?, weight: Float, fill: Boolean): Modifier =
        with(RowScopeInstance) { (modifier ?: Modifier).weight(weight, fill) }

    companion object {
        @JvmField
        val INSTANCE = RowScopeImpl()
    }
}

object Spacers {
    /** Spacer(modifier). */
    fun spacer(composer: Composer, modifier: Modifier?) = layout.SpacerComposables.spacer(composer, modifier)
}
