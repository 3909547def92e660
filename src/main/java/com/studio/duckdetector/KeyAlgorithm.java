package com.studio.duckdetector;

/**
 * The algorithm tag of an attested key, with KeyMint's Algorithm values.
 */
public enum KeyAlgorithm {
    RSA(1),
    EC(3),
    AES(32),
    TRIPLE_DES(33),
    HMAC(128);

    public final int value;

    KeyAlgorithm(int value) {
        this.value = value;
    }

    /**
     * Gives null for a value with no constant, so callers must handle an unknown algorithm tag.
     */
    public static KeyAlgorithm of(int value) {
        for (KeyAlgorithm algorithm : values()) {
            if (algorithm.value == value) return algorithm;
        }
        return null;
    }
}
