/*
 * Steps a cursor over whole user-perceived characters using a character BreakIterator over a
 * String copy of the text.
 */
package text.segment;

import app.ui.compose3.BoundaryFinder;

import java.text.BreakIterator;

public final class CharacterBoundaryFinder extends BoundaryFinder {

    public final BreakIterator iterator = BreakIterator.getCharacterInstance();

    public CharacterBoundaryFinder(CharSequence text) {
        iterator.setText(text.toString());
    }

    @Override
    public final int nextBoundary(int offset) {
        // Returns BreakIterator.DONE (-1) at the last boundary; an offset outside the text throws
        // IllegalArgumentException.
        return iterator.following(offset);
    }

    @Override
    public final int previousBoundary(int offset) {
        return iterator.preceding(offset);
    }
}
