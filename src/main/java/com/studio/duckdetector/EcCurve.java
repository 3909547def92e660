package com.studio.duckdetector;

/**
 * The ecCurve tag of an attested key, in the order of KeyMint's EcCurve values (P_224 0, P_256 1,
 * P_384 2, P_521 3, CURVE_25519 4).
 */
public enum EcCurve {
    /**
     * Each ordinal matches the tag value listed above (P_224 0 to CURVE_25519 4); adding or
     * reordering constants shifts them.
     */
    P_224,
    P_256,
    P_384,
    P_521,
    CURVE_25519
}
