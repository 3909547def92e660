package com.studio.duckdetector;

/**
 * Stand-in for Compose's AnimationVector2D.
 */
public final class PointData extends AnimationVector {
    public float x;
    public float y;

    public PointData(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    AnimationVector copyValues() {
        return new PointData(x, y);
    }
}
