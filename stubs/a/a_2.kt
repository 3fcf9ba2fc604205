// R8-merged facade under its obfuscated name: its library members (painterResource, packed Offset, clip), handing on to androidx.compose.ui.
package a

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter

object a_2 {
    /** painterResource(id) */
    @JvmStatic
    fun J(id: Int, composer: Composer, changed: Int): Painter = fd.b_2.i0(id, composer, changed)

    /** Offset(x, y) in its packed form. */
    @JvmStatic
    fun j(x: Float, y: Float): Long = Offset(x, y).packedValue

    /** Modifier.clip(shape) */
    @JvmStatic
    fun u(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
