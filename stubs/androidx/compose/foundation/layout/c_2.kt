// Stand-in for the R8-renamed androidx.compose.foundation.layout.SizeKt: hands on to the real size modifiers.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object c_2 {
    /** fillMaxSize() with the whole fraction. */
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    /** fillMaxWidth() with the whole fraction (a text slot's modifier; read as fillMaxWidth, wrapContentSize would read the same). */
    @JvmStatic
    fun q(): Modifier = Modifier.fillMaxWidth()

    /** fillMaxSize(fraction). */
    @JvmStatic
    fun b(modifier: Modifier?, fraction: Float): Modifier = (modifier ?: Modifier).fillMaxSize(fraction)

    /** fillMaxWidth(fraction). */
    @JvmStatic
    fun c(modifier: Modifier?, fraction: Float): Modifier = (modifier ?: Modifier).fillMaxWidth(fraction)

    /** height(dp). */
    @JvmStatic
    fun d(modifier: Modifier?, height: Float): Modifier = (modifier ?: Modifier).height(height.dp)

    @JvmStatic
    fun d(modifier: Modifier?, height: Int): Modifier = d(modifier, height.toFloat())

    @JvmStatic
    fun d(modifier: Modifier?, height: Dp): Modifier = (modifier ?: Modifier).height(height)

    /** size(dp). */
    @JvmStatic
    fun i(modifier: Modifier?, size: Float): Modifier = (modifier ?: Modifier).size(size.dp)

    /** size(width, height). */
    @JvmStatic
    fun j(modifier: Modifier?, width: Float, height: Float): Modifier = (modifier ?: Modifier).size(width.dp, height.dp)

    /** width(dp). */
    @JvmStatic
    fun l(modifier: Modifier?, width: Float): Modifier = (modifier ?: Modifier).width(width.dp)

    @JvmStatic
    fun l(modifier: Modifier?, width: Int): Modifier = l(modifier, width.toFloat())
}
