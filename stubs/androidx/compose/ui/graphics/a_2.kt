// The R8-renamed graphicsLayer modifier facade: hands on to androidx.compose.ui.graphics.graphicsLayer.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object a_2 {
    /** Modifier.graphicsLayer(block) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, block: Function1<*, *>?): Modifier = modifier.graphicsLayer(block as GraphicsLayerScope.() -> Unit)
}
