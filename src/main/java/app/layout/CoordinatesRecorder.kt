package app.layout

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.toSize

/**
 * A layout callback (onGloballyPositioned) that records where a laid-out image stands, written
 * from its one caller, defaults.TipItemContent (kind 1): after each placement [offset] holds the
 * image's top left in the root (an Offset box, W0.c_2) and [size] its size (a Size box, W0.f_2),
 * which the tip's click hands to the tips viewer as the image's bounds.
 */
class CoordinatesRecorder(
    private val kind: Int,
    private val offset: MutableState<Any?>,
    private val size: MutableState<Any?>,
) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(coordinates: LayoutCoordinates) {
        offset.value = W0.c_2(coordinates.positionInRoot().packedValue)
        size.value = W0.f_2(coordinates.size.toSize().packedValue)
    }
}
