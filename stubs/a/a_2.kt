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
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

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

    /**
     * The app's button (its own composable, which R8 merged into this class): [text] with the icon [iconRes] before
     * it, in [colors] and [textColor] (packed; 0 keeps the colours' own), a progress circle in place of the label
     * while [isLoading]; [onClick] on a tap. A slot whose bit in [defaults] is set takes its default (enabled: true).
     * Slots 1, 6, 7 and 9 are not read here.
     */
    @JvmStatic
    fun c(
        modifier: Modifier?, unused1: Any?, enabled: Boolean, colors: ButtonColors?, contentPadding: PaddingValues?, iconRes: Int?,
        unused6: Any?, unused7: Long, textColor: Long, unused9: Any?, text: String?, isLoading: Boolean, onClick: Function0<*>,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val content: @Composable () -> Unit = {
            Button(
                onClick = { onClick.invoke() },
                modifier = if (given(0) && modifier != null) modifier else Modifier,
                enabled = if (given(2)) enabled else true,
                colors = if (given(3) && colors != null) colors else ButtonDefaults.buttonColors(),
                contentPadding = if (given(4) && contentPadding != null) contentPadding else ButtonDefaults.ContentPadding,
            ) {
                if (given(11) && isLoading) {
                    CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
                } else {
                    if (given(5) && iconRes != null) Icon(painterResource(iconRes), null)
                    Text(text ?: "", color = if (given(8) && textColor != 0L) Color(textColor.toULong()) else Color.Unspecified)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
