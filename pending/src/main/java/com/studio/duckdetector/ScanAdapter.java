/*
 * Exposes a scale factor from a FloatParcelable that starts at 1.0f, and hands keyed lookup,
 * removal and combining to shared default helpers, passing itself as the source.
 */
package com.studio.duckdetector;

public final class ScanAdapter implements KeyedFloatSource {

    public final FloatParcelable scale =
            new FloatParcelable(1.0f);

    @Override
    public final Object fold(BinaryFunction operation, Object initial) {
        // Folds as a single element: the operation runs once, on the initial value and this
        // adapter.
        return operation.apply(initial, this);
    }

    @Override
    public final EvalResult get(
            EntryKey key) {
        return KeyedSourceDefaults.lookup(this, key);

    }

    @Override
    public final float getScaleFactor() {
        // Reads the holder on each call rather than caching a copy.
        return scale.getFloatValue();
    }

    @Override
    public final HanTestCallback withParams(EntryKey key) {
        return KeyedSourceDefaults.remove(this, key);
    }

    @Override
    public final HanTestCallback copy(HanTestCallback callback) {
        return CallbackDefaults.combine(this, callback);
    }

}
