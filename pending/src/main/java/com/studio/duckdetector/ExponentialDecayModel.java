/*
 * Turns a mass into an impact energy and duration. The constructor fixes a scale from the exponent
 * and the density index, logOfRatio logs 0.35 times the absolute mass over that scale, and compute
 * raises e to that log over powers derived from DecayConstants.exponent.
 */
package com.studio.duckdetector;

public final class ExponentialDecayModel {
    public final float exponent;
    public final float coefficient;

    public ExponentialDecayModel(float s, Density density) {
        this.exponent = s;
        float attestationCertIndex = density.attestationCertIndex();
        float constantExponent = DecayConstants.exponent;
        // The coefficient is the index times about 51890.2, so an index of 2 gives about 103780.4.
        this.coefficient = attestationCertIndex * 386.0878f * 160.0f * 0.84f;
    }

    public final DecayResult compute(float massKg) {
        double logRatio = logOfRatio(massKg);
        double base = DecayConstants.exponent;
        // impactEnergy = scaled × e^(base/(base-1) × logRatio)
        double baseMinusOne = base - 1.0;
        double scaled = exponent * coefficient;
        float impactEnergy = (float) (Math.exp((base / baseMinusOne) * logRatio) * scaled);
        // impactDurationMs = e^(logRatio / (base-1)) × 1000.0
        long impactDurationMs = (long) (Math.exp(logRatio / baseMinusOne) * 1000.0);
        return new DecayResult(massKg, impactEnergy, impactDurationMs);
    }

    public final double logOfRatio(float massKg) {
        float[] exponentTable = DecayTables.exponent;
        float z = this.exponent * this.coefficient;
        double y = (double)(Math.abs(massKg) * 0.35f);
        // If exponent times coefficient is zero or negative, the log comes out infinite or NaN.
        return Math.log(y / z);
    }
}
