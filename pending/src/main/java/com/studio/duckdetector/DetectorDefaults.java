/*
 * Builds one shared DetectorConfig when the class loads, from zero, false and null arguments plus
 * curve, slot and certificate-index values made by factory calls.
 */
package com.studio.duckdetector;

public abstract class DetectorDefaults {

    public static final DetectorConfig defaultConfig = new DetectorConfig(
            null,
            0,
            false,
            0.0f,
            new ProbeCurve(),
            0.0f,
            false,
            CurveFactory.createSlot(SlotDefaults.slot),
            CurveFactory.curve(),
            CertUtil.attestationCertIndex(0, 0, 15),
            CurveHolder.curve,
            0, 0, 0,
            Orientation.Vertical,
            0, 0
    );
}
