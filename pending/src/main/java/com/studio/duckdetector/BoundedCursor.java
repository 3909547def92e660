/*
 * Locates the span that contains a fixed offset: seekMatch tests each span against startIndex and
 * stores a hit in matchedIndex and upperBound, which stay -1 if no span matches.
 */
package com.studio.duckdetector;

public final class BoundedCursor implements SpanCallback {
    public int matchedIndex = -1;
    public final int startIndex;
    public int upperBound = -1;

    @Override
    public final Object getSelf() {
        return this;
    }

    // Records the span that covers startIndex; keeps scanning while spans end before it.
    @Override
    public final boolean seekMatch(CharSequence other, int thisStart, int thisEnd, EmojiGlyph glyph) {
        boolean z = false;
        int offset = this.startIndex;
        if (thisStart <= offset && offset < thisEnd) {
            this.matchedIndex = thisStart;
            this.upperBound = thisEnd;
            return false;
        }
        // A span that starts after the offset also stops the scan; for example, offset 5 against
        // [7,9) returns false with no match recorded.
        return thisEnd <= offset ? true : z;
    }

    public BoundedCursor(int i) {
        this.startIndex = i;
    }
}
