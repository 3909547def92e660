/*
 * Immutable CBOR integer item that holds a long, with equality, hashing and toString all based on
 * that value.
 */
package com.studio.duckdetector;

public final class CborInt extends CborItem {
    public final long value;

    public CborInt(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CborInt)) {
            return false;
        }

        var that = (CborInt) other;

        return this.value == that.value;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high and low 32 bits together, so equal values always hash
        // alike.
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "CborInt(value=" + value + ")";
    }
}
