package com.studio.duckdetector;

public final class SampleState implements Transformer{

    public final long timestamp;

    public final Options payload;

    public final boolean isEnabled;

    public SampleState(long timestamp, Options payload, boolean isEnabled) {
        this.timestamp = timestamp;
        this.payload = payload;
        this.isEnabled = isEnabled;
    }

    @Override
    public final Object transform(Object o) {
        // The argument must be a RectSizeProvider; any other type fails here with a
        // ClassCastException.
        RectSizeProvider state = (RectSizeProvider) o;
        // The width is held as float bits in the upper 32 bits of the packed size; half of it is passed on
        ScanSession preview = ScanRegistry.lookup(state, Float.intBitsToFloat((int)(state.type.getPackedSize() >> 32)) / 2.0F);
        // Five is passed unchanged along with this state's timestamp; what it selects is decided
        // inside ScanOptions.
        ScanOptions scanner = new ScanOptions(5, timestamp);
        return state.initRenderer(new SampleRequest(payload, isEnabled, preview, scanner));
    }
}
