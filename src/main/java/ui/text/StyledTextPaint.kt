/*
 * Extends TextPaint with cached copies of the last brush, shader, draw style, shadow, text
 * decoration and filter quality. Most setters therefore skip null or repeated values and touch the
 * underlying paint only when something changes. Settings that TextPaint lacks go through a
 * PaintHelper created on first use. applyBrush and setColorValue share the brush, shaderSize and
 * shaderState fields, and setColorValue clears all three whenever it applies a color.
 */
package ui.text

import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import colorstyle.ColorAlpha
import decoration.TextDecorationHolder
import drawstyle.DrawStyleHolder
import drawstyle.FillStyle
import drawstyle.StrokeStyleHolder
import geometry.OffsetHelpers
import geometry.ShaderSizeHolder
import graphics.BrushHolder
import graphics.ComposeHelpers
import graphics.ShaderBrush
import graphics.ShadowHolder
import graphics.SolidBrush
import paint.PaintHelper
import runtime.SheetState
import runtime.StateFactory

class StyledTextPaint(flags: Int) : TextPaint(flags) {
    @JvmField
    var paintHelper: PaintHelper? = null

    @JvmField
    var textDecoration: TextDecorationHolder? = null
    @JvmField
    var filterQuality: Int = 0

    @JvmField
    var shadow: ShadowHolder? = null

    /**
     * Creates the PaintHelper around this paint on the first call and caches it, so every later
     * call returns the same instance.
     */
    fun getPaintHelper(): PaintHelper {
        return paintHelper ?: PaintHelper(this).also { paintHelper = it }
    }

    /**
     * Returns early when ComposeHelpers reports the new quality equal to the stored one. Otherwise
     * the helper is updated first and the stored value is changed afterwards.
     */
    fun setFilterQuality(c: Int) {
        if (ComposeHelpers.filterQualityEquals(c, filterQuality)) return

        getPaintHelper().setFilterQuality(c)
        filterQuality = c
    }

    @JvmField
    var brush: BrushHolder? = null
    /**
     * Reset together with brush and shaderSize whenever a null brush or a solid color is applied.
     */
    @JvmField
    var shaderState: SheetState<*>? = null
    @JvmField
    var shaderSize: ShaderSizeHolder? = null

    /**
     * A null brush clears the cached shader fields and the paint's shader. A SolidBrush applies
     * its color with the given alpha through setColorValue, which also drops any shader. A
     * ShaderBrush reuses its shader state unless the brush or size changed. Brush types that fit
     * none of these cases leave the paint untouched.
     */
    fun applyBrush(brushValue: BrushHolder?, size: Long, alpha: Float) {
        when {
            brushValue == null -> {
                shaderState = null
                brush = null
                shaderSize = null
                setShader(null)
            }

            brushValue is SolidBrush -> {
                setColorValue(ColorAlpha.applyAlpha(alpha, brushValue.color))
            }

            brushValue is ShaderBrush -> {
                // This is false while no size has been stored, so the first ShaderBrush call
                // always builds a shader unless its size is the excluded value below.
                val sameShader = brush == brushValue &&
                        (shaderSize?.let { ShaderSizeHolder.sizeEquals(it.size, size) } ?: false)
                // a size of 9205357640488583168L gets no new shader
                if (!sameShader && size != 9205357640488583168L) {
                    val s = ShaderSizeHolder(size)
                    brush = brushValue
                    shaderSize = s
                    // The createShader call for this size is wrapped in a state object, and the
                    // shader is read from that state's value just below.
                    shaderState = StateFactory.create { brushValue.createShader(size) }
                }
                val p = getPaintHelper()
                // The shader is set both on the helper and on its internal Paint. When no state
                // exists yet, for example because the first call used the excluded size, null is
                // set.
                val currentShader = shaderState?.value as Shader?
                p.shader = currentShader
                (p.internalPaint as Paint).setShader(currentShader)
                SegmentBoundarySource.applyAlpha(this, alpha)
            }
        }
    }

    /**
     * Any other value sets the color through toColorInt and drops all shader state, so a solid
     * color always replaces an earlier shader brush.
     */
    fun setColorValue(c: Long) {
        // 16L leaves the paint unchanged
        if (c != 16L) {
            color = ComposeHelpers.toColorInt(c)
            shaderState = null
            brush = null
            shaderSize = null
            setShader(null)
        }
    }

    @JvmField
    var drawStyle: DrawStyleHolder? = null

    /**
     * A null style or one equal to the stored style changes nothing. FillStyle sets FILL, and a
     * StrokeStyleHolder sets width, miter, join and cap through the helper and clears any path
     * effect. Other style types are stored but leave the paint unchanged.
     */
    fun setDrawStyle(style: DrawStyleHolder?) {
        if (style == null) return

        if (drawStyle != style) {
            drawStyle = style

            when (style) {
                FillStyle.instance -> {
                    setStyle(Paint.Style.FILL)
                }

                is StrokeStyleHolder -> {
                    getPaintHelper().setPaintStyle(1)
                    (getPaintHelper().internalPaint as Paint).setStrokeWidth(style.width)
                    (getPaintHelper().internalPaint as Paint).setStrokeMiter(style.miter)
                    getPaintHelper().setStrokeJoin(style.join)
                    getPaintHelper().setStrokeCap(style.cap)
                    (getPaintHelper().internalPaint as Paint).setPathEffect(null)
                }
            }
        }
    }

    /**
     * A null shadow or one equal to the stored shadow is ignored. ShadowHolder.None removes the
     * shadow layer; any other shadow sets its blur, its x and y offsets, and its color.
     */
    fun setShadow(s: ShadowHolder?) {
        if (s == null) return

        if (shadow != s) {
            shadow = s
            if (s == ShadowHolder.None) {
                clearShadowLayer()
            } else {
                // Android's setShadowLayer removes the shadow when the radius is 0, so a zero blur
                // is replaced with Float.MIN_VALUE to keep a sharp shadow.
                val blur = shadow!!.blurRadius.let { if (it == 0f) Float.MIN_VALUE else it }
                setShadowLayer(
                    blur,
                    OffsetHelpers.offsetX(shadow!!.offset),
                    OffsetHelpers.offsetY(shadow!!.offset),
                    ComposeHelpers.toColorInt(shadow!!.color)
                )
            }
        }
    }

    /**
     * Bit 1 of the mask controls underline and bit 2 controls strike-through. A mask of 3 sets
     * both, while a mask of 2 gives 2 or 1 = 3, which differs from 2, so only strike-through is
     * set.
     */
    fun setTextDecoration(d: TextDecorationHolder?) {
        if (d == null) return

        if (textDecoration != d) {
            textDecoration = d

            val underline = textDecoration!!.mask.or(1) == textDecoration!!.mask
            isUnderlineText = underline

            val lineThrough =
                textDecoration!!.mask.or(2) == textDecoration!!.mask
            isStrikeThruText = lineThrough
        }
    }
}
