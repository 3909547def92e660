/*
 * Holds one exponent computed from two logarithms.
 */
package com.studio.duckdetector;

public abstract class DecayConstants {
    /**
     * The k for which 0.9^k = 0.78: about -0.2485 / -0.1054 ≈ 2.358.
     */
    public static final float decayExponent = (float) (Math.log(0.78) / Math.log(0.9));
}
