/*
 * Hands out one shared ValueHolder8 built with 2, the same instance from every getValue call.
 */
package com.studio.duckdetector;

public final class DefaultValueSupplier extends BaseHandler implements ValueSource4 {
    public static final ValueHolder8 DEFAULT = new ValueHolder8(2);
    public boolean enabled;

    @Override
    public final Object getValue() {
        return DefaultValueSupplier.DEFAULT;
    }
}
