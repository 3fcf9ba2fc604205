/*
 * Shifts an ellipsized last line sideways. The span reserves no margin and, while drawing the
 * margin of that line, translates the canvas by the sum of a_2.H and a_2.I.
 */
package app.text.span

import android.graphics.Canvas
import android.graphics.Paint
import android.support.v4.media.session.a_2
import android.text.Layout
import android.text.style.LeadingMarginSpan

/**
 * Moves the last line by its ellipsis padding when that line is ellipsized.
 */
class EllipsisLeadingMarginSpan : LeadingMarginSpan {

    /**
     * Zero indent for every line; the canvas translation is the span's only effect.
     */
    override fun getLeadingMargin(first: Boolean): Int {
        return 0
    }

    override fun drawLeadingMargin(
        canvas: Canvas?,
        paint: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ) {
        if (layout == null || paint == null) {
            return
        }
        val line = layout.getLineForOffset(start)
        // Only the layout's last line with at least one ellipsized character is moved.
        if (line != layout.lineCount - 1 ||
            layout.getEllipsisCount(line) <= 0
        ) {
            return
        }
        val startOffset = a_2.H(layout, line, paint)
        val endOffset = a_2.I(layout, line, paint)
        val offset = endOffset + startOffset
        // A zero sum leaves the canvas untouched.
        if (offset != 0f) {
            canvas!!.translate(offset, 0f)
        }
    }
}
