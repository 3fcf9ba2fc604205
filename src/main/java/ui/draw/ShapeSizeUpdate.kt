/*
 * Configures a graphics layer by scaling width and height with the density's scale factor. It sets
 * an OutlineEffect of that size with cornerRadius when both sizes are positive, and null
 * otherwise, then applies the default shape and the clip flag.
 */
package ui.draw

import graphics.LayerScope
import graphics.OutlineEffect
import graphics.Shapes

import kotlin.jvm.internal.Lambda

public class ShapeSizeUpdate(
    @JvmField public val width: Float,
    @JvmField public val height: Float,
    @JvmField public val cornerRadius: Int,
    @JvmField public val clip: Boolean
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(
        layer: Any?
    ) {
        val shape = Shapes.defaultShape
        val scope = layer as LayerScope
        // With scale factor 2, width 24 and height 0 become 48 by 0, so the outline is null while
        // shape and clip are still applied.
        val scaledWidth = scope.density.scaleFactor() * width
        val scaledHeight = scope.density.scaleFactor() * height
        // Only a positive size on both axes yields an outline
        val outline = if (scaledWidth > 0.0f && scaledHeight > 0.0f) {
            OutlineEffect(
                scaledWidth,
                scaledHeight,
                cornerRadius
            )
        } else null
        scope.setOutline(outline)
        scope.setShape(shape)
        scope.setClip(clip)
    }
}
