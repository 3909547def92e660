/*
 * Float constants gathered in one abstract class, mostly copied from DimensionDefaults, plus one
 * literal float and one int.
 */
package com.studio.duckdetector;

public abstract class DetectorConstants {


    public static final float flag01 = DimensionDefaults.flag01;
    public static final float attestationExtensionCount = flag01;
    public static final float type = 0.38F;
    public static final float attestationCertIndices = DimensionDefaults.attestationExtensionCount;
    public static final float errorMessage = attestationExtensionCount;
    public static final float sensorLog = DimensionDefaults.attestationCertIndex;
    /**
     * Follows errorMessage, then attestationExtensionCount, back to flag01, so it holds the same
     * value as DimensionDefaults.flag01.
     */
    public static final float description = errorMessage;

    public static final int attestationCertIndex = 44;
}
