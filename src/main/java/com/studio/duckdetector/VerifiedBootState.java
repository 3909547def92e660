package com.studio.duckdetector;

/**
 * The verifiedBootState of an attestation's RootOfTrust, in the order of its ENUMERATED values
 * (Verified 0, SelfSigned 1, Unverified 2, Failed 3).
 */
public enum VerifiedBootState {
    /**
     * Keep this order; it follows the values listed above.
     */
    VERIFIED,
    SELF_SIGNED,
    UNVERIFIED,
    FAILED
}
