// The zoomable library's members under their obfuscated names (package d5), handing on to the real library
// (net.engawapg.lib.zoomable, served): its state, its default double tap, and its modifier as a composed factory.
@file:Suppress("ClassName", "FunctionName")

package d5

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import net.engawapg.lib.zoomable.ZoomState
import net.engawapg.lib.zoomable.toggleScale
import net.engawapg.lib.zoomable.zoomable

typealias n_2 = ZoomState

/** The library's default double tap: toggles [zoomState]'s scale (2.5) at the tapped position. */
fun s_2(zoomState: ZoomState, completion: Any?, kind: Int): suspend (Offset) -> Unit = { position ->
    zoomState.toggleScale(2.5f, position)
}

/** Modifier.zoomable(zoomState, enableOneFingerZoom, onTap, onDoubleTap) as the factory of a composed modifier. */
fun z_2(
    zoomState: ZoomState, onTap: Function0<*>, onDoubleTap: suspend (Offset) -> Unit, enableOneFingerZoom: Boolean,
): (Modifier, Composer, Int) -> Modifier = { modifier, _, _ ->
    modifier.zoomable(zoomState, enableOneFingerZoom = enableOneFingerZoom, onTap = { onTap.invoke() }, onDoubleTap = onDoubleTap)
}
