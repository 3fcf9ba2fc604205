// androidx.compose.ui.semantics names under their obfuscated ones: SemanticsNode, and Modifier.semantics.
package w1

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

typealias n_2 = androidx.compose.ui.semantics.SemanticsNode

/** SemanticsModifierKt. */
object k_2 {
    /** Modifier.semantics(mergeDescendants, properties). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: androidx.compose.ui.Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): androidx.compose.ui.Modifier =
        modifier.semantics(mergeDescendants, properties as SemanticsPropertyReceiver.() -> Unit)
}
