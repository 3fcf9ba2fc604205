package painter

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection

/**
 * Representation of a design element that can be drawn.
 */
abstract class Painter {

    internal var owner: Any? = null

    /**
     * An opacity to be applied to [onDraw] for when it is rendered
     * onscreen a value of 1.0 renders the content completely opaque
     * while a value of 0.0f renders the content completely transparent
     */
    private var alpha: Float = DefaultAlpha

    /**
     * ColorFilter to apply to [onDraw] for when it
     * is rendered. The initial value of this is null and the null value
     * represents no ColorFilter should be applied when this [Painter] is rendered.
     */
    private var colorFilter: ColorFilter? = null

    internal var layoutDirection: LayoutDirection = LayoutDirection.Ltr

    /**
     * The natural size that the [Painter] would like to be rendered at.
     */
    abstract val intrinsicSize: Size

    /**
     * Draws the content of this painter into [drawScope].
     * @param [size] The bounds used to draw the content of the painter into the provided
     * [DrawScope]
     * @param [alpha] The opacity used to draw the content of the [Painter]
     * @param [colorFilter] The ColorFilter applied to the content of the painter. Null represents
     * that no additional ColorFilter should be applied
     */
    fun draw(drawScope: DrawScope, size: Size, alpha: Float, colorFilter: ColorFilter?) {
        // setAlpha runs only when the value differs from the last one applied. Since this starts
        // at DefaultAlpha (1f), a first draw at full opacity never calls it.
        if (this.alpha != alpha) {
            setAlpha(alpha)
            this.alpha = alpha
        }
        if (this.colorFilter != colorFilter) {
            setColorFilter(colorFilter)
            this.colorFilter = colorFilter
        }
        // This starts as Ltr, so the callback fires the first time the painter is drawn in an Rtl
        // scope.
        val currentLayoutDirection = drawScope.layoutDirection
        if (layoutDirection != currentLayoutDirection) {
            onLayoutDirectionChanged(currentLayoutDirection)
            this.layoutDirection = currentLayoutDirection
        }

        // Inset only the right and bottom edges so the scope's size equals the requested size,
        // keeping the origin. A 200x100 scope drawing at 120x80 is inset by 80 and 20.
        val rec = drawScope.drawContext
        val oldSize = rec.size
        val dx = oldSize.width - size.width
        val dy = oldSize.height - size.height
        rec.transform.inset(0.0f, 0.0f, dx, dy)

        // The finally restores the inset even if onDraw throws, so later drawing in the same scope
        // sees its full size again.
        try {
            // Drawing is skipped when fully transparent or empty, but alpha, filter and direction
            // are still recorded above.
            if (alpha > 0.0f && size.width > 0.0f && size.height > 0.0f) {
                with(drawScope) {
                    onDraw()
                }
            }
        } finally {
            rec.transform.inset(-0.0f, -0.0f, -dx, -dy)
        }
    }

    protected abstract fun DrawScope.onDraw()

    /**
     * Callback invoked when the [alpha] factor that is applied to this [Painter] changes.
     */
    protected abstract fun setAlpha(alpha: Float)

    /**
     * Callback to apply an optional ColorFilter to subclasses to
     * have them change their visual presentation when rendering
     * the content of a [Painter]
     */
    protected abstract fun setColorFilter(colorFilter: ColorFilter?)

    /**
     * Callback invoked whenever the [LayoutDirection] of the receiving draw scope changes.
     * Users can override to apply appropriate changes when the layout direction has changed.
     */
    protected open fun onLayoutDirectionChanged(layoutDirection: LayoutDirection) {}
}
