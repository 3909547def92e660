/*
 * Holds static layout constants: scale factors taken from AttestationFlags fields, plus fixed
 * padding and margin sizes.
 */
package com.studio.duckdetector;

public abstract class LayoutDimens {

    public static final float baseScale = AttestationFlags.flag01;
    public static final int defaultPadding = 18;
    public static final int defaultMargin = 18;

    public static final float primaryScale = baseScale;
    public static final float paddingScale = AttestationFlags.attestationCertIndex;
    public static final int smallPadding = 15;
    /**
     * Equals primaryScale, and so baseScale and AttestationFlags.flag01.
     */
    public static final float secondaryScale = primaryScale;
}
