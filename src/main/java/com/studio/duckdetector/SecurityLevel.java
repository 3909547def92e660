/*
 * Declares four security levels, ordered NONE, SOFTWARE, TEE, STRONGBOX.
 */
package com.studio.duckdetector;

public enum SecurityLevel {
    NONE,
    SOFTWARE,
    TEE,
    STRONGBOX;

    SecurityLevel() {}
}
