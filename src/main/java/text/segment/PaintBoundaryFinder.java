/*
 * Moves a cursor to the text-run cursor positions that the TextPaint computes over the whole text,
 * taken as left-to-right.
 */
package text.segment;

import android.text.TextPaint;

import app.ui.compose3.BoundaryFinder;

public final class PaintBoundaryFinder extends BoundaryFinder {
    public final CharSequence text;
    public final TextPaint paint;

    public PaintBoundaryFinder(CharSequence text, TextPaint paint) {
        this.text = text;
        this.paint = paint;
    }

    @Override
    public final int nextBoundary(int offset) {
        CharSequence text = this.text;
        int length = text.length();
        // Length is read on each call, so the context end follows the text's current size; for
        // text of length 10 the context is [0, 10).
        return TextRuns.nextRunCursor(paint, text, length, offset);
    }

    @Override
    public final int previousBoundary(int offset) {
        CharSequence text = this.text;
        int length = text.length();
        return TextRuns.previousRunCursor(paint, text, length, offset);
    }
}
