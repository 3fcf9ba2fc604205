// Stand-ins for R8-renamed androidx.compose.foundation names: MutatePriority, BorderStroke, MutatorMutex.mutate and the Image measure policy.
package j0

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

typealias k0_2 = MutatePriority

/** BorderStroke(width, brush). */
fun u_2(width: Float, brush: Brush): BorderStroke = BorderStroke(width.dp, brush)

/** MutatorMutex.mutate as a static helper. */
object o0_2 {
    /** Runs [block] holding [mutex] at the default priority. */
    @JvmStatic
    suspend fun b(mutex: MutatorMutex, block: suspend () -> Any?): Any? = mutex.mutate(block = block)
}

/** ImageKt's measure policy: an Image has no children and takes the smallest size its constraints allow. */
object Y_2 {
    @JvmField
    val a: androidx.compose.ui.layout.MeasurePolicy =
        androidx.compose.ui.layout.MeasurePolicy { _, constraints -> layout(constraints.minWidth, constraints.minHeight) {} }
}
