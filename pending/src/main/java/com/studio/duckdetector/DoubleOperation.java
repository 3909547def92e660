/*
 * Reads the numeric input as a double and runs Arithmetic.applyDouble with the evaluator's mode
 * and base; kind decides whether an extra step runs before or after that arithmetic.
 */
package com.studio.duckdetector;

/** Applies the evaluator's arithmetic to a number; [kind] selects whether the result or the input is converted */
public final class DoubleOperation extends AbstractFunction implements Transformer {
    public final int kind;
    public final Evaluator evaluator;

    public DoubleOperation(Evaluator evaluator, int kind) {
        super(1);
        this.kind = kind;
        this.evaluator = evaluator;
    }

    @Override
    public final Object transform(Object obj) {
        // Any kind other than 0 takes the default branch, and an input that is not a Number fails
        // the cast with ClassCastException.
        switch (kind) {
            case 0:
                double dd = ((Number) obj).doubleValue();
                Evaluator evaluator = this.evaluator;
                // The converter runs last, so its output is the returned value.
                return evaluator.resultConverter.convert(Arithmetic.applyDouble(dd, evaluator.mode, evaluator.base));
            default:
                double d = ((Number) obj).doubleValue();
                Evaluator evaluator2 = this.evaluator;
                // The raw arithmetic result is returned without the result converter.
                return Arithmetic.applyDouble(evaluator2.networkInfo.wrap(d), evaluator2.mode, evaluator2.base);
        }
    }
}
