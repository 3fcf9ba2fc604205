// Constraints members under their obfuscated name, for constraints in their packed form (androidx.compose.ui.unit.Constraints).
package K1

import androidx.compose.ui.unit.Constraints

object a_2 {
    /** Constraints.hasBoundedWidth */
    @JvmStatic
    fun d(constraints: Long): Boolean = Constraints(constraints).hasBoundedWidth

    /** Constraints.maxWidth */
    @JvmStatic
    fun h(constraints: Long): Int = Constraints(constraints).maxWidth
}
