// R8-merged facade under its obfuscated name: its library members (painterResource, packed Offset, clip, coil image requests, message format, clipToBounds), handing on to androidx.compose.ui.
package a

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import coil.request.ImageRequest

object a_2 {
    /** Offset.isSpecified of a packed offset. */
    @JvmStatic
    fun D(packed: Long): Boolean = Offset(packed).isSpecified

    /** String.format(template, args) */
    @JvmStatic
    fun F(template: String, vararg args: Any?): String = String.format(template, *args)

    /** ImageRequest.Builder(context).data(data).build() */
    @JvmStatic
    fun N(data: Any?, context: Context): ImageRequest = O(data, context).build()

    /** ImageRequest.Builder(context).data(data) */
    @JvmStatic
    fun O(data: Any?, context: Context): ImageRequest.Builder = ImageRequest.Builder(context).data(data)

    /** painterResource(id) */
    @JvmStatic
    fun J(id: Int, composer: Composer, changed: Int): Painter = fd.b_2.i0(id, composer, changed)

    /** Offset(x, y) in its packed form. */
    @JvmStatic
    fun j(x: Float, y: Float): Long = Offset(x, y).packedValue

    /** Modifier.clipToBounds() */
    @JvmStatic
    fun v(modifier: Modifier): Modifier = modifier.clipToBounds()

    /** Modifier.clip(shape) */
    @JvmStatic
    fun u(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
