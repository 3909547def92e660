package com.studio.duckdetector;

/**
 * Stand-in for Compose's SpringSpec. Animations here jump to their end, so the spring only keeps
 * its parameters.
 */
public final class DuckFrame {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public DuckFrame(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
