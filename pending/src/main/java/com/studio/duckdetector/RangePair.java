/*
 * Immutable holder that pairs a BounceInterpolator with an AlignmentToken, both public final
 * fields set once by the constructor.
 */
package com.studio.duckdetector;

public final class RangePair {
    public final BounceInterpolator interpolator;
    public final AlignmentToken attestationCertIndex;

    public RangePair(BounceInterpolator interpolator, AlignmentToken attestationCertIndex) {
        this.interpolator = interpolator;
        this.attestationCertIndex = attestationCertIndex;
    }
}
