// Stand-in for the R8-renamed androidx.compose.foundation.layout.BoxScopeInstance: the BoxScope modifiers by the names the code calls.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class b_2 private constructor() {
    /** align(alignment) in the Box. */
    fun a(modifier: Modifier?, alignment: Alignment): Modifier = with(BoxScopeInstance) { (modifier ?: Modifier).align(alignment) }

    /** matchParentSize() of the plain Modifier (R8 propagated the one receiver its caller passes). */
    fun b(): Modifier = with(BoxScopeInstance) { Modifier.matchParentSize() }

    companion object {
        @JvmField
        val a = b_2()
    }
}
