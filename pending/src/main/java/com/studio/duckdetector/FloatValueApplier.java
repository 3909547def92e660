package com.studio.duckdetector;

/**
 * Transformer that pushes the float form of a cached value into the FloatSink passed as input and
 * always returns VoidResult.INSTANCE.
 */
public final class FloatValueApplier implements Transformer {
    public final int mode;
    public final CacheEntry source;

    public FloatValueApplier(CacheEntry source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object transform(Object input) {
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
        return VoidResult.INSTANCE;
    }
}
