/*
 * Holds one LongHolder, fixed at construction, as a ScoringRule.
 */
package com.studio.duckdetector;

public final class InterpolatorHolder implements ScoringRule {
    public final LongHolder interpolator;

    public InterpolatorHolder(LongHolder interpolator) {
        this.interpolator = interpolator;
    }
}
