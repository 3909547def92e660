/*
 * Wraps any object, null included, in a ResultState that flags null values, passing a default
 * factory up to BaseRecord.
 */
package com.studio.duckdetector;

import kotlin.jvm.functions.Function0;

public final class ObjectWrapper extends BaseRecord {
    @Override
    public final ResultState wrap(Object value) {
        return new ResultState(this, value, value == null, null, false);
    }

    public ObjectWrapper(Function0 defaultFactory) {
        super(defaultFactory);
    }
}
