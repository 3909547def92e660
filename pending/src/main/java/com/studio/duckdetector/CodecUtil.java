/*
 * Holds a shared UTF-8 charset and empty byte array, plus helpers for null checks and hashing
 * longs. The static block runs once at class load and wraps any FormatException from advancing a
 * zero-length cursor by zero as an IllegalArgumentException, so class loading fails.
 */
package com.studio.duckdetector;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class CodecUtil {
    public static final Charset UTF_8;
    public static final byte[] EMPTY_BYTES;

    static {
        Charset.forName("US-ASCII");
        UTF_8 = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        EMPTY_BYTES = new byte[0];
        ByteBuffer.wrap(EMPTY_BYTES);

        ByteCursor byteCharacterIterator = new ByteCursor(EMPTY_BYTES, 0, 0, false);
        try {
            byteCharacterIterator.advance(0);
        } catch (FormatException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static void checkNotNull(Object obj, String message) {
        if (obj == null) {
            TransferCurve.throwNullWithMessage(message);
        }
    }

    public static int hashLong(long value) {
        // Folds the high 32 bits into the low 32 by XOR, so both halves affect the hash; e.g.
        // 0x100000001 becomes 0x100000000, which casts to 0.
        return (int) (value ^ (value >>> 32));
    }
}
