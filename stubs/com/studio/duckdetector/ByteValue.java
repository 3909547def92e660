package com.studio.duckdetector;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's LazyListState: the first visible item and its scroll offset, as a list
 * starts (KeyProvider 18) or its saver restores them, and as a scroll moves them.
 */
public final class ByteValue {
    public int firstVisibleItemIndex;
    public int firstVisibleItemScrollOffset;

    public ByteValue(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
    }

    /**
     * LazyListState.scroll: runs the block with this state as its scroll scope. The plain renderer
     * runs one scroll at a time on the main thread, so the priority decides nothing here. The
     * continuation is typed Object: Kotlin would take a Continuation parameter for a suspend
     * function, which FdTrapBindCoroutine's state machine cannot call with itself.
     */
    public Object run(LabelText priority, Function2 block, Object continuation) {
        return block.invoke(this, continuation);
    }
}
