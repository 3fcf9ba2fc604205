package P8

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.round

/** The app's offset blocks (kind 4: the zoomed image's place, its [state] holding an Offset as its overlay opens). */
class g_2(private val state: State<*>, private val kind: Int) : Function1<Density, IntOffset> {
    override fun invoke(density: Density): IntOffset = when (kind) {
        4 -> (state.value as Offset).round()
        else -> throw IllegalStateException("no offset of kind $kind")
    }
}
