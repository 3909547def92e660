package com.studio.duckdetector;

/**
 * Stand-in for protobuf's Internal.EMPTY_BYTE_ARRAY, shared by every empty byte value.
 */
public final class ByteArrays {
    public static final byte[] EMPTY = new byte[0];

    private ByteArrays() {
    }
}
