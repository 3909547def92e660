package com.studio.duckdetector;

import java.util.Arrays;

/**
 * Stand-in for protobuf's ByteString: an immutable run of bytes (a bytes preference).
 */
public final class ByteData {
    private final byte[] bytes;

    private ByteData(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteData copyFrom(byte[] bytes, int offset, int size) {
        return new ByteData(Arrays.copyOfRange(bytes, offset, offset + size));
    }

    public int size() {
        return bytes.length;
    }

    /** Copies the first count bytes into target: toByteArray's copy, as R8 left its call. */
    public void copyTo(byte[] target, int count) {
        System.arraycopy(bytes, 0, target, 0, count);
    }

    byte[] toByteArray() {
        return bytes.clone();
    }
}
