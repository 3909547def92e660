/*
 * Maps a value through a power curve after clamping negatives to zero: degree 0 takes the
 * exponent-th root, any other degree raises to exponent. Example: exponent 2 and value 9 give 3 or
 * 81.
 */
package com.studio.duckdetector;

public final class PowerTransform implements CurveFunction {
    public final int degree;
    public final double exponent;

    public PowerTransform(double exponent, int degree) {
        this.degree = degree;
        this.exponent = exponent;
    }

    @Override
    public final double apply(double value) {
        switch (this.degree) {
            case 0: {
                // The clamp keeps Math.pow from returning NaN for a negative base with a
                // fractional exponent.
                double v = value < 0.0 ? 0.0 : value;
                return Math.pow(v, 1.0 / this.exponent);
            }
            default: {
                double v = value < 0.0 ? 0.0 : value;
                return Math.pow(v, this.exponent);
            }
        }
    }
}
