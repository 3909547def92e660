package com.studio.duckdetector;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's LazyListState: the scroll position (first visible item and its scroll
 * offset, as a list starts (KeyProvider 18) or its saver restores them, and as a scroll moves
 * them), the item animation that a jump cancels, and the remeasurement that a jump forces
 * (null: the plain renderer's list composes every item and does not remeasure by the state).
 */
public final class ByteValue {
    public final Position scrollPosition;
    public final ItemAnimation runningAnimation = new ItemAnimation();
    public PositionListener positionListener;

    public ByteValue(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        scrollPosition = new Position(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }

    public int getFirstVisibleItemIndex() {
        return scrollPosition.indexState.getIntValue();
    }

    public int getFirstVisibleItemScrollOffset() {
        return scrollPosition.offsetState.getIntValue();
    }

    /**
     * LazyListState.scroll: runs the block with this state as its scroll scope. The plain renderer
     * runs one scroll at a time on the main thread, so the priority decides nothing here. The
     * continuation is typed Object: Kotlin would take a Continuation parameter for a suspend
     * function, which FdTrapBindCoroutine's state machine cannot call with itself.
     */
    public Object scroll(LabelText priority, Function2 block, Object continuation) {
        return block.invoke(this, continuation);
    }

    /** LazyListScrollPosition: the index and offset states, and the key of the item last seen first. */
    public static final class Position {
        public final IntHolderParcelable indexState;
        public final IntHolderParcelable offsetState;
        public Object anchor;

        Position(int index, int offset) {
            indexState = new IntHolderParcelable(index);
            offsetState = new IntHolderParcelable(offset);
        }

        public void requestPosition(int index, int offset) {
            indexState.setIntValue(index);
            offsetState.setIntValue(offset);
        }
    }

    /**
     * The item placement animation: a jump cancels it and clears its target. Animations here jump
     * to their end, so there is never one running for cancel to stop.
     */
    public static final class ItemAnimation {
        public Object target;

        public void cancel() {
        }
    }

    /** Remeasurement: forced when the position is set. */
    public interface PositionListener {
        void onPositionChanged();
    }
}
