/*
 * Turns an input into a LongEquality: a match against Boolean.FALSE gives the shared constant, and
 * otherwise the input is read as an Integer index.
 */
package com.studio.duckdetector;

public final class ValueConverter implements Transformer {
    public static final ValueConverter INSTANCE = new ValueConverter();

    @Override
    public final Object transform(Object input) {
        if (CheckUtil.check(input, Boolean.FALSE)) {
            long LambdaWrapper = LongEquality.LambdaWrapper;
            return new LongEquality(LambdaWrapper);
        }
        // Any other non-Integer input fails this cast with ClassCastException.
        long attestationCertIndex = AttestationUtil.attestationCertIndex((Integer) input);
        return new LongEquality(attestationCertIndex);
    }
}
