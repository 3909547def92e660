package com.studio.duckdetector;

import java.text.BreakIterator;

/**
 * Stand-in for Compose's character-break helpers (findPrecedingBreak/findFollowingBreak).
 */
public final class TextBoundaries {
    private TextBoundaries() {
    }

    /** The loaded EmojiCompat; the app never loads one, so breaks come from BreakIterator. */
    public static BoundaryFinder finder() {
        return null;
    }

    /** The next character break after index, or -1 (BreakIterator.DONE) at the end. */
    public static int following(int index, String text) {
        BreakIterator iterator = BreakIterator.getCharacterInstance();
        iterator.setText(text);
        return iterator.following(index);
    }
}
