package com.studio.duckdetector;

/**
 * Stand-in for Compose's two-axis Alignment (BiasAlignment).
 */
public final class BoxAlignment {
    public final float horizontalBias;
    public final float verticalBias;

    /**
     * Compose's BiasAlignment is a data class, but here equal biases don't make equal alignments.
     */
    public BoxAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }
}
