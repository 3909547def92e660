/*
 * CBOR byte-string item holding a byte array, with equality, hashing and text form all based on
 * the array contents.
 */
package com.studio.duckdetector;

import java.util.Arrays;

public final class CborByteString extends CborItem {
    public final byte[] value;
    public CborByteString(byte[] bArr) {
        super();
        this.value = bArr;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CborByteString)) {
            return false;
        }
        // Compares contents element by element, so two distinct arrays with equal bytes count as
        // equal.
        return Arrays.equals(this.value, ((CborByteString) obj).value);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "CborBytes(value=" + Arrays.toString(this.value) + ")";
    }
}
