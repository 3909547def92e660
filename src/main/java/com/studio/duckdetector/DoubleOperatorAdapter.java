/*
 * Exposes a Kotlin Function1 as a DoubleUnaryOperator by boxing each input and unboxing the
 * returned Number.
 */
package com.studio.duckdetector;

import kotlin.jvm.functions.Function1;

import java.util.function.DoubleUnaryOperator;

public final class DoubleOperatorAdapter implements DoubleUnaryOperator {
    public final int variant;
    public final Function1 delegate;

    public DoubleOperatorAdapter(Function1 transformer, int i) {
        this.variant = i;
        this.delegate = transformer;
    }

    @Override // java.util.function.DoubleUnaryOperator
    public final double applyAsDouble(double d) {
        // Every variant value takes the same path, so variant does not change the result.
        switch (this.variant) {
            case 0:
                // A non-Number result fails the cast with ClassCastException.
                return ((Number) this.delegate.invoke(Double.valueOf(d))).doubleValue();
            default:
                return ((Number) this.delegate.invoke(Double.valueOf(d))).doubleValue();
        }
    }
}
