package text.segment;

import android.text.TextPaint;

/**
 * Both helpers use the whole prefix [0, contextEnd) as context, so offset must lie between 0 and
 * contextEnd inclusive.
 */
public abstract class TextRuns {
    /**
     * Returns the cursor position before {@code offset}, treating {@code [0, contextEnd)} as
     * left-to-right text.
     */
    public static int previousRunCursor(TextPaint paint, CharSequence text, int contextEnd, int offset) {
        return paint.getTextRunCursor(text, 0, contextEnd, false, offset, TextPaint.CURSOR_BEFORE);
    }

    /**
     * Returns the cursor position after {@code offset}, treating {@code [0, contextEnd)} as
     * left-to-right text.
     */
    public static int nextRunCursor(TextPaint paint, CharSequence text, int contextEnd, int offset) {
        return paint.getTextRunCursor(text, 0, contextEnd, false, offset, TextPaint.CURSOR_AFTER);
    }

}
