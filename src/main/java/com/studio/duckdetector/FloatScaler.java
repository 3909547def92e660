/*
 * Pairs two float-to-float conversions, scaleDown and scaleUp, for implementers to define.
 */
package com.studio.duckdetector;

public interface FloatScaler {
    float scaleDown(float value);

    float scaleUp(float value);

}
