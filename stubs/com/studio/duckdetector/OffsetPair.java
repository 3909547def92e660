package com.studio.duckdetector;

/**
 * Stand-in for Compose's DeleteSurroundingTextCommand: how many characters to delete before and
 * after the caret.
 */
public final class OffsetPair {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public OffsetPair(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }
}
