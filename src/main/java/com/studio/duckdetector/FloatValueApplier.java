package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Function1 that pushes the float form of a cached value into the FloatSink passed as input and
 * always returns Unit.INSTANCE.
 */
public final class FloatValueApplier implements Function1 {
    public final int mode;
    public final Property source;

    public FloatValueApplier(Property source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke(Object input) {
        int mode = this.mode;
        // Input must be a FloatSink and the cached value a Number, or the casts throw
        // ClassCastException.
        FloatSink sink = (FloatSink) input;
        // Every mode forwards the source value to the sink in the same way.
        switch (mode) {
            case 0:
                // Doubles and longs are narrowed to float, so precision can be lost.
                sink.accept(((Number) source.getValue()).floatValue());
                break;
            case 1:
                sink.accept(((Number) source.getValue()).floatValue());
                break;
            case 2:
                sink.accept(((Number) source.getValue()).floatValue());
                break;
            case 3:
                sink.accept(((Number) source.getValue()).floatValue());
                break;
            case 4:
                sink.accept(((Number) source.getValue()).floatValue());
                break;
            default:
                sink.accept(((Number) source.getValue()).floatValue());
                break;
        }
        return Unit.INSTANCE;
    }
}
