/*
 * Immutable value holding one navigation gesture sample: swipe edge, progress, touch position and
 * frame time, with field-by-field equality, hashing and a readable text form.
 */
package com.studio.duckdetector;

public final class NavigationEvent {

    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;
    public final long frameTimeMillis;

    /**
     * Parameters come in a different order from the fields (edge, then progress, then coordinates,
     * then time), so callers must match this order.
     */
    public NavigationEvent(
            int swipeEdge,
            float progress,
            float touchX,
            float touchY,
            long frameTimeMillis
    ) {
        this.swipeEdge = swipeEdge;
        this.progress = progress;
        this.touchX = touchX;
        this.touchY = touchY;
        this.frameTimeMillis = frameTimeMillis;
    }
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || NavigationEvent.class != o.getClass()) return false;
        var that = (NavigationEvent) o;
        // Floats are compared with ==, so a NaN field never matches and 0.0 equals -0.0.
        return this.touchX == that.touchX &&
                this.touchY == that.touchY &&
                this.progress == that.progress &&
                this.swipeEdge == that.swipeEdge &&
                this.frameTimeMillis == that.frameTimeMillis;
    }
    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.touchX) * 31;
        // Each later field is folded in through HashUtils.combineValue with multiplier 31, in
        // declaration order.
        result = HashUtils.combineValue(this.touchY, result, 31);
        result = HashUtils.combineValue(this.progress, result, 31);
        result = HashUtils.combineValue(this.swipeEdge, result, 31);

        // The timestamp's hash is added last without a further multiply.
        return Long.hashCode(this.frameTimeMillis) + result;
    }
    @Override
    public final String toString() {
        return "NavigationEvent(touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + ", frameTimeMillis=" + this.frameTimeMillis + ")";
    }
}
