package com.studio.duckdetector;

/**
 * Stand-in for Compose's InfiniteRepeatableSpec (infiniteRepeatable(animation)): the animation
 * that an infinite transition's value repeats. The stand-in's transition runs no frames.
 */
public final class RepeatableSpec implements ScanRecord2 {
    public final Object animation;

    public RepeatableSpec(Object animation) {
        this.animation = animation;
    }
}
