package com.studio.duckdetector;

import java.io.IOException;
import java.security.cert.CertificateParsingException;

import org.bouncycastle.crypto.DataLengthException;

public final class ThrowHelper {
    public static void throwCertificateParsingException(Object any, String s) {
        // CertificateParsingException is checked, yet this method declares nothing, so callers
        // must not rely on the compiler to flag it.
        throw sneakyThrow(new CertificateParsingException(new StringBuilder(s).append(any).toString()));
    }
    public static void throwRuntimeException(Object any) {
        // A null argument throws NullPointerException here instead.
        throw new RuntimeException(any.toString());
    }
    public static void throwDataLengthException(String detail) {
        throw new DataLengthException(detail);
    }
    public static void throwIOException(Object any, String s) throws IOException {
        throw new IOException(new StringBuilder(s).append(any).toString());
    }
    public static void throwIllegalState(Object any, String s) {
        throw new IllegalStateException(new StringBuilder(s).append(any).toString());
    }
    /** Kotlin's check-style failure: StateDispatcher's checkNotNull calls it with the message. */
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
    public static void throwIllegalArgument(String s, Object o1, Object o2) {
        throw new IllegalArgumentException(new StringBuilder(s).append(o1).append(o2).toString());
    }
    /** Kotlin's failed enum valueOf for a name no constant has. */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
    /** Kotlin's enum valueOf given a null name. */
    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }
    /** A Kotlin {@code when} over an enum that reached no branch. */
    public static void throwNoWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the checked exception propagates without a throws
        // clause; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
