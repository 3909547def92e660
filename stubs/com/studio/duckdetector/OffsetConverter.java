package com.studio.duckdetector;

/**
 * Stand-in for Compose foundation's ScrollingLogic as an animated scrollBy step calls it
 * (StateMachineTask2 case 4): a float delta to an Offset on the scroll axis (two floats packed in
 * a long, x in the high half) and back, the reversal of a reversed layout, and dispatchScroll,
 * which here moves the scroll state within its bounds and returns what it consumed.
 */
public final class OffsetConverter {
    public final boolean vertical;
    public final boolean reverse;
    public final ScrollState state;
    /** The NestedScrollScope that dispatchScroll is called on; the plain renderer has no nested scrolling. */
    public final Object scrollScope = this;

    public OffsetConverter(boolean vertical, boolean reverse, ScrollState state) {
        this.vertical = vertical;
        this.reverse = reverse;
        this.state = state;
    }

    public final long toOffset(float value) {
        float x = vertical ? 0.0F : value;
        float y = vertical ? value : 0.0F;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public final float toFloat(long offset) {
        return Float.intBitsToFloat((int) (vertical ? offset : offset >> 32));
    }

    /** ScrollingLogic.reverseIfNeeded. */
    public final float adjustDirection(float value) {
        return reverse ? -value : value;
    }

    /**
     * Scope and source are ignored here; Compose's ScrollingLogic first offers the delta to
     * nested-scroll parents.
     */
    public final long dispatchScroll(Object scope, long offset, int source) {
        float delta = toFloat(offset);
        int target = Math.max(0, Math.min(state.maxValue, Math.round(state.value + delta)));
        int consumed = target - state.value;
        state.value = target;
        return toOffset(consumed);
    }
}
