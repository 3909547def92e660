package com.studio.duckdetector;

/**
 * The origin tag of an attested key, in the order of KeyMint's KeyOrigin values (GENERATED 0,
 * DERIVED 1, IMPORTED 2, RESERVED 3, SECURELY_IMPORTED 4).
 */
public enum KeyOrigin {
    /**
     * ordinal() equals the KeyMint value only while the constants keep this order.
     */
    GENERATED,
    DERIVED,
    IMPORTED,
    RESERVED,
    SECURELY_IMPORTED
}
