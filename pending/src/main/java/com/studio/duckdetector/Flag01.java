/*
 * Holds static helpers that each build a message and throw, so calling code can fail in one call.
 * It also holds a per-instance numeric transform, chosen by the integer type fixed at
 * construction. Checked exceptions such as IOException, InvalidKeySpecException, CRLException and
 * InvalidKeyException go through sneakyThrow, so those helpers need no throws clause for them.
 * Instances hold no state beyond type, and cancel does nothing.
 */
package com.studio.duckdetector;

import java.io.EOFException;
import java.io.IOException;
import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.cert.CRLException;
import java.security.spec.InvalidKeySpecException;

import org.bouncycastle.asn1.ASN1Exception;
import org.bouncycastle.crypto.CryptoServiceConstraintsException;

/**
 * One object can serve where either interface is expected, while the throwing helpers are static
 * and need no instance.
 */
public final class Flag01
    implements Cancellable2, CurveFunction
{
    /**
     * Always throws, and the message is extra followed by message, so the second argument is the
     * prefix: ("42", "bad: ") gives "bad: 42".
     */
    public static void ruleSchedule_TO_DO_BASED_ON_SERVICE_STATE(Object message, String extra)
    {
        throw sneakyThrow(new IOException((new StringBuilder(extra)).append(message).toString()));
    }

    public static void reuirePermissionsSafe(AlgorithmParameters params)
        throws InvalidAlgorithmParameterException
    {
        throw new InvalidAlgorithmParameterException("can't handle parameter " + params.toString());
    }

    public static void updateProgress(String message)
    {
        throw new IllegalStateException(message);
    }

    public static void throwAppException()
    {
        throw new ClassCastException();
    }

    public static void throwIoWithMessage(Object message)
    {
        throw sneakyThrow(new InvalidKeySpecException(message.toString()));
    }

    /**
     * The four parts are joined in argument order with no separators, so any spacing must already
     * be inside detail or the values.
     */
    public static void throwIllegalStateException(String detail, Object value, Object location, Object mode)
    {
        throw new IllegalStateException((new StringBuilder(detail)).append(value).append(location).append(mode).toString());
    }

    public static void throwEmptyState(Object first, Object second)
    {
        throw new IllegalStateException("" + first + second);
    }

    public static void isChecked(String message)
        throws InvalidAlgorithmParameterException
    {
        throw new InvalidAlgorithmParameterException(message);
    }

    public static void throwInvalidMappingException()
    {
        throw new BounceStateException();
    }

    public static void logFatalException(Object message, String extra)
    {
        throw sneakyThrow(new CRLException((new StringBuilder(extra)).append(message).toString()));
    }

    public static void throwIllegalArgumentException(String detail, Object value, Object location)
    {
        throw new IllegalArgumentException((new StringBuilder(detail)).append(value).append(location).toString());
    }

    public static void throwIllegalModeException(Object first, Object second)
    {
        throw new IllegalArgumentException("" + first + second);
    }

    public static void throwInvalidKeyWithMessage(String message)
    {
        throw sneakyThrow(new InvalidKeyException(message));
    }

    public static void flag01()
    {
        throw new IllegalStateException();
    }

    public static void throwUnsupportedException(String message)
    {
        throw new NullPointerException(message);
    }

    public static void throwResourceVersionMismatch(String message)
    {
        throw new UnsupportedOperationException(message);
    }

    /**
     * For (10, 3) the message reads "DEF length 10 object truncated by 3". EOFException is
     * declared because it is thrown directly rather than through sneakyThrow.
     */
    public static void terminateExtraSessions(int detail, int location)
        throws EOFException
    {
        throw new EOFException("DEF length " + detail + " object truncated by " + location);
    }

    public static void throwInvalidOperationsException(int condition, int length)
    {
        throw new CryptoServiceConstraintsException("service does not provide " + condition + " bits of security only " + length);
    }

    /**
     * The string comes first and the int is appended after it, the reverse of the parameter order.
     */
    public static void throwSeparateErrorStubs(int extra, String condition)
    {
        throw new IllegalArgumentException((new StringBuilder(condition)).append(extra).toString());
    }

    public static void throwInvalidMode(Object value, String explanation)
    {
        throw new IllegalArgumentException((new StringBuilder(explanation)).append(value).toString());
    }

    public static void throwCanceledException(Object explanation, String value)
        throws ASN1Exception
    {
        throw new ASN1Exception((new StringBuilder(value)).append(explanation).toString());
    }

    /**
     * Fixed at construction, and transform reads it on every call to choose a branch.
     */
    public final int type;

    public Flag01(int i)
    {
        type = i;
    }

    @Override
    public void cancel()
    {
    }

    @Override
    public double transform(double d)
    {
        double d1;
        // The type selects which transfer curve is applied.
        switch (type)
        {
        case 15: // '\017'
            return yvalue.applyTransfer(yvalue.ff, d);

        case 14: // '\016'
            return yvalue.applyCurveInverse(yvalue.curveParams, d);

        case 13: // '\r'
            return yvalue.applyCurve(yvalue.curveParams, d);

        case 12: // '\f'
            // Works on the magnitude and restores the sign with copySign, so the curve is
            // odd-symmetric: -0.5 maps to minus whatever 0.5 maps to.
            d1 = d >= 0.0D ? d : -d;
            // Below 0.04045 a straight line is used, and above it an affine step raised to 2.4.
            // For 0.5, (0.9479*0.5 + 0.0521) is about 0.526, and 0.526^2.4 is about 0.214, so -0.5
            // gives about -0.214.
            return Math.copySign(d1 >= 0.04045D ? Math.pow(0.9478672985781991D * d1 + 0.05213270142180095D, 2.4D) : d1 * 0.07739938080495357D, d);

        case 11: // '\013'
            d1 = d >= 0.0D ? d : -d;
            // Undoes case 12. The threshold 0.0031308 equals 0.04045 times the slope 0.0774, and
            // the power branch reverses the affine-then-power step, so 0.214 returns to about 0.5.
            return Math.copySign(d1 >= 0.0031308049535603718D ? (Math.pow(d1, 0.4166666666666667D) - 0.05213270142180095D) / 0.9478672985781991D : d1 / 0.07739938080495357D, d);
        }
        // Any type other than 11 to 15 lands here, including negative values, and receives the
        // same ff argument that case 15 uses.
        return yvalue.applyTransferInverse(yvalue.ff, d);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown)
        throws T
    {
        // T is inferred as RuntimeException at each call site, so the unchecked, erased cast lets
        // the original checked exception propagate unchanged. The RuntimeException return type is
        // never produced; it only lets callers write throw sneakyThrow(...) so the compiler sees
        // their method end there.
        throw (T) thrown;
    }

}
