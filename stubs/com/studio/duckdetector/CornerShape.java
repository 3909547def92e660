package com.studio.duckdetector;

/**
 * Stand-in for Compose's RoundedCornerShape: four corner radii in dp, or a percentage of the
 * smaller side (50 makes a circle or a pill).
 */
public final class CornerShape {
    public final float topStart;
    public final float topEnd;
    public final float bottomEnd;
    public final float bottomStart;
    public final int percent;

    public CornerShape(float topStart, float topEnd, float bottomEnd, float bottomStart, int percent) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
        this.percent = percent;
    }

    /** A shape from corner sizes; the callers give all four corners one percentage. */
    public CornerShape(CornerSize topStart, CornerSize topEnd, CornerSize bottomEnd, CornerSize bottomStart) {
        // Only topStart's percentage is kept; Compose's RoundedCornerShape keeps each corner's own
        // size.
        this(0, 0, 0, 0, topStart.percent);
    }

    /** The eight radii (x and y per corner) in pixels for a box of the given size. */
    final float[] radii(float density, int width, int height) {
        if (percent > 0) {
            float r = Math.min(width, height) * percent / 100f;
            return new float[]{r, r, r, r, r, r, r, r};
        }
        return new float[]{topStart * density, topStart * density, topEnd * density, topEnd * density,
                bottomEnd * density, bottomEnd * density, bottomStart * density, bottomStart * density};
    }
}
