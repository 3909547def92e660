package com.studio.duckdetector;

/**
 * Stand-in for Compose's LazyListState: the first visible item and its scroll offset, as a list
 * starts (KeyProvider 18) or its saver restores them.
 */
public final class ByteValue {
    public final int firstVisibleItemIndex;
    public final int firstVisibleItemScrollOffset;

    public ByteValue(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
    }
}
