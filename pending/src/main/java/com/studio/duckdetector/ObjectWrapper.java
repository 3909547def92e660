package com.studio.duckdetector;

public final class ObjectWrapper extends BaseRecord {
    @Override
    public final ResultState wrap(Object value) {
        // A null value is flagged through the third constructor argument; any other value is
        // passed through unchanged.
        return new ResultState(this, value, value == null, null, false);
    }

    public ObjectWrapper(Options options) {
        super(options);
    }
}
