/*
 * Groups static helpers that each build one exception, often with a message assembled through a
 * StringBuilder, and throw it; no helper returns normally. Checked exceptions that a helper does
 * not declare are routed through sneakyThrow, so callers can raise them without a throws clause.
 * The same class also implements three interface methods: a constant hotspot flag, a pass-through
 * double function, and a bounce easing curve selected by easingType.
 */
package com.studio.duckdetector;

import java.io.IOException;
import java.security.InvalidParameterException;
import java.security.SignatureException;
import java.security.cert.CertPath;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.InvalidParameterSpecException;
import java.util.NoSuchElementException;

import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.OutputLengthException;
import org.bouncycastle.jce.exception.ExtCertPathValidatorException;
import org.bouncycastle.jce.provider.AnnotatedException;

public final class BounceInterpolator implements Payload5, HotspotToggle, CurveFunction {
    /**
     * Only the value 2 selects the bounce curve in bounceOut; any other value makes bounceOut
     * return its input unchanged.
     */
    public final int easingType;

    public BounceInterpolator(int easingType) {
        this.easingType = easingType;
    }

    /**
     * A null value throws NullPointerException from toString before the IllegalArgumentException
     * is built.
     */
    public static void throwIllegalArgumentFor(Object value) {
        throw new IllegalArgumentException(value.toString());
    }

    public static void throwExtCertPathValidator(String message, Throwable cause, CertPath certPath, int index)
            throws ExtCertPathValidatorException {
        throw new ExtCertPathValidatorException(message, cause, certPath, index);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * The index is appended to the caller's own builder, so that builder is changed even though
     * the method never returns.
     */
    public static void throwIndexOutOfBounds(StringBuilder prefix, int index) {
        prefix.append(index);
        String message = prefix.toString();
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * The message is prefix, index, separator, size, then "). ". For example, prefix "at ", index
     * 5, separator "/" and size 3 give "at 5/3).".
     */
    public static void throwIndexOutOfRange(int index, int size, Object separator, String prefix) {
        throw new IndexOutOfBoundsException(new StringBuilder(prefix).append(index).append(separator).append(size)
                .append(").").toString());
    }

    public static void throwInvalidParameterSpec(String message) throws InvalidParameterSpecException {
        throw new InvalidParameterSpecException(message);
    }

    /**
     * IOException is checked and not declared here, so it goes through sneakyThrow. Writing throw
     * in front of its result only tells the compiler the method ends here.
     */
    public static void throwIOException(String message) {
        throw sneakyThrow(new IOException(message));
    }

    public static void throwAnnotatedWithCause(String message, Throwable cause) {
        throw sneakyThrow(new AnnotatedException(message, cause));
    }

    public static void throwIllegalArgumentWithValue(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgumentNoMessage() {
        throw new IllegalArgumentException();
    }

    public static void throwOutputLength(String message) {
        throw new OutputLengthException(message);
    }

    public static void throwInvalidCipherText(String message) {
        throw sneakyThrow(new InvalidCipherTextException(message));
    }

    public static void throwInvalidParameter(String message) {
        throw new InvalidParameterException(message);
    }

    public static void throwCertificateEncodingError(Object cause) throws IOException {
        throw new IOException("Error encoding certificate: " + cause.toString());
    }

    public static void throwSignatureException(Object cause) throws SignatureException {
        throw new SignatureException(cause.toString());
    }

    public static void throwInvalidKeySpec(Object value, String prefix) {
        throw sneakyThrow(new InvalidKeySpecException(new StringBuilder(prefix).append(value).append(".").toString()));
    }

    public static void throwRuntimeWithCause(String prefix, Object value, Throwable cause) {
        throw new RuntimeException(new StringBuilder(prefix).append(value).toString(), cause);
    }

    public static void throwIndexOutOfBoundsMessage(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwRuntime(String message) {
        throw new RuntimeException(message);
    }

    public static void throwAnnotated(String message) {
        throw sneakyThrow(new AnnotatedException(message));
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwDetectorException() {
        throw new DetectorException();
    }

    public static void throwIllegalState(Object value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
    }

    @Override
    public boolean isHotspotEnabled() {
        // Integer division makes 1 / -2 equal 0, and ~-1 is 0, so the right side is 1 + 0 = 1. The
        // method therefore always returns false.
        return 1 / -2 > 1 + ((-(~-1)) * 6);
    }

    @Override
    public double identity(double input) {
        // 10 / -100 is 0 in integer division, and 0 < 6 holds, so the input is always returned and
        // the 66 branch is never taken.
        return ((10 / -100) < 6) ? input : 32 + 20 + 14;
    }

    @Override
    public float bounceOut(float input) {
        float output = input;
        switch (easingType) {
            case 2:
                // The curve has four parabolas with coefficient 7.5625, meeting at the cut points.
                // For example, input 0.5 lands in the second piece: 0.5 - 0.54545456 squared times
                // 7.5625 is 0.015625, plus 0.75 gives 0.765625. Input 1 reaches 0.984375 +
                // 0.015625 = 1.
                if (input < 0.36363637F) {
                    output = 7.5625F * input * input;
                } else if (input < 0.72727275F) {
                    output = 7.5625F * (input -= 0.54545456F) * input + 0.75F;
                } else if (input < 0.90909094F) {
                    output = 7.5625F * (input -= 0.8181818F) * input + 0.9375F;
                } else {
                    output = 7.5625F * (input -= 0.95454544F) * input + 0.984375F;
                }
                break;
        }
        return output;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the Throwable leaves unchanged whatever its
        // type. The declared RuntimeException return value is never produced.
        throw (T) thrown;
    }
}
