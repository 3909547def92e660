/*
 * Holds shared static constants: a chain of float sizes derived from a base of 24, long values
 * built through BitFlags, and references to constants defined on other types.
 */
package com.studio.duckdetector;

public abstract class DetectorConstants2 {
    public static final int LambdaWrapper = 5;
    public static final long callback = BitFlags.flagOf(14);
    public static final float apply = 24;
    /**
     * The derived chain works out as 24 / 3 = 8, then description 8 * 1.5 = 12, debugEnabled 8,
     * attestationCertIndices 12 / 3 = 4, and pageSize 8 * 0.125 = 1.
     */
    public static final float context = DetectorConstants2.apply / 3;
    public static final float description = context * 1.5f;
    public static final float debugEnabled = context;
    public static final float attestationCertIndices = description / 3;
    public static final float pageSize = DetectorConstants2.debugEnabled * 0.125f;
    public static final Callback flag08 = Callback.context;
    public static final long counter = BitFlags.flagOf(20);
    public static final long flag10 = BitFlags.pack(0.1f, 4294967296L);
    public static final float flag01 = 112;
    public static final float type = 280;
    public static final float attestationExtensionCount = 48;
    public static final ErrorType errorMessage = ProbeMetrics.counter;
    public static final float flag02 = 3;
}
