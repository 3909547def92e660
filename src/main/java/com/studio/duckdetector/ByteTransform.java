package com.studio.duckdetector;

import kotlin.jvm.functions.Function1;

/**
 * The {@code { "%02x".format(it) }} of a fingerprint's joinToString: two lowercase hex digits per
 * byte. 20 and 21 are the certificate and the public-key fingerprint; both give the same text.
 */
public final class ByteTransform implements Function1<Byte, CharSequence> {
    public final int variant;

    public ByteTransform(int variant) {
        this.variant = variant;
    }

    @Override
    public final CharSequence invoke(Byte value) {
        // variant never affects the output. A byte of -1 formats as "ff", since %02x prints a Byte
        // as unsigned.
        return String.format("%02x", value);
    }
}
