/*
 * Single-method interface that maps one double input to one double output.
 */
package com.studio.duckdetector;

public interface CurveFunction {
    double transform(final double input);
}
