/*
 * Holds two float constants, 20 and 40, fixed in a static block.
 */
package com.studio.duckdetector;

public abstract class DetectorThresholds {

    public static final float flag01;
    public static final float attestationCertIndex;

    static {
        flag01 = 20.0f;
        attestationCertIndex = 40.0f;
    }
}
