/*
 * Reserves a zero-width slot in text and draws nothing. getSize records the paint's font metrics,
 * sets width and height, and copies ascent, descent and leading into the line's metrics, extending
 * ascent and top to fit height. height can only be read after getSize has run at least once.
 */
package app.text.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import kotlin.math.ceil

/**
 * 只用于占位
 */
class PlaceholderSpan : ReplacementSpan() {

    lateinit var fontMetrics: Paint.FontMetricsInt
        private set
    var height: Int = 0
        get() {
            // Reading height before any getSize call fails this check.
            check(laidOut) { "PlaceholderSpan is not laid out yet." }
            return field
        }
        private set
    private var width: Int = 0
    private var laidOut: Boolean = false

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        laidOut = true
        val textSize = paint.textSize

        fontMetrics = paint.fontMetricsInt
        val lineHeight = fontMetrics.descent - fontMetrics.ascent
        // Requires descent below ascent; e.g. ascent -20 and descent 5 give 25.
        require(lineHeight > 0) { "Invalid fontMetrics: line height can not be negative." }
        // ceil of 0 yields 0, so width and height are both 0 and getSize returns 0.
        width = ceil(0f.toDouble()).toFloat().toInt()
        height = ceil(0f.toDouble()).toFloat().toInt()
        if (fm != null) {
            fm.ascent = fontMetrics.ascent
            fm.descent = fontMetrics.descent
            fm.leading = fontMetrics.leading
            // Extends the line upward so height fits above the baseline; e.g. ascent -20 with
            // height 30 becomes -30.
            if (fm.ascent > -height) {
                fm.ascent = -height
            }
            // top and bottom are widened to cover the adjusted ascent and descent.
            fm.top = fontMetrics.top.coerceAtMost(fm.ascent)
            fm.bottom = fontMetrics.bottom.coerceAtLeast(fm.descent)
        }
        check(laidOut) { "PlaceholderSpan is not laid out yet." }
        return width
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
    }
}
