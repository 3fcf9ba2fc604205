package o9

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Constraints
import net.engawapg.lib.zoomable.ZoomState

/**
 * The outfit full view's zoomed image overlay (built once per size of the view, [constraints]): [a] the zoom of the
 * image shown (pinch, drag, double tap), [e] whether the overlay is shown, [f] whether it is zoomed in (the image
 * grows from its place on the page to the whole view) or going back (it shrinks back, then the overlay closes), and
 * [g] the image that was tapped (m8.o_2: its painter, place, size and corner).
 */
class o_2(val constraints: Constraints, @JvmField val a: ZoomState) {
    @JvmField
    val e: MutableState<p_2> = mutableStateOf(p_2.DISABLE)

    @JvmField
    val f: MutableState<n_2> = mutableStateOf(n_2.ZOOMED_OUT)

    @JvmField
    val g: MutableState<Any?> = mutableStateOf(null)

    /** A tap on the page's [image]: the overlay opens over it and zooms in. */
    fun open(image: m8.o_2) {
        g.value = image
        f.value = n_2.ZOOMED_IN
        e.value = p_2.ENABLE
    }

    /** Back or close: the image goes back to its place on the page. */
    fun goBack() {
        f.value = n_2.ZOOMED_OUT
    }

    /** The image is back in its place: the overlay closes. */
    fun finish() {
        e.value = p_2.DISABLE
    }
}
