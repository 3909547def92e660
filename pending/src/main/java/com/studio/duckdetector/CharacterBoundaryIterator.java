/*
 * Finds grapheme (user-perceived character) boundaries with the JDK character BreakIterator, over
 * a String copy of the text taken at construction.
 */
package com.studio.duckdetector;

import java.text.BreakIterator;

public final class CharacterBoundaryIterator extends BoundaryIteratorBase {
    public final BreakIterator iterator;

    public CharacterBoundaryIterator(CharSequence text) {
        BreakIterator iterator = BreakIterator.getCharacterInstance();
        iterator.setText(text.toString());
        this.iterator = iterator;
    }

    @Override
    public final int nextBoundary(int offset) {
        // Returns the first boundary after offset, or BreakIterator.DONE at the text's end.
        return this.iterator.following(offset);
    }

    @Override
    public final int previousBoundary(int offset) {
        // Returns the last boundary before offset, or BreakIterator.DONE at the start.
        return this.iterator.preceding(offset);
    }
}
