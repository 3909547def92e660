/*
 * Wraps a ValueSupplier that serves as both the payload and the stamp source, and delegates
 * equality and hashing to it.
 */
package com.studio.duckdetector;

public final class ValueHolder implements Identifiable2, PayloadProvider {
    public final ValueSupplier supplier;

    public ValueHolder(ValueSupplier value) {
        supplier = value;
    }

    @Override
    public final boolean equals(Object other) {
        // Only objects implementing both interfaces can match, and the supplier's own equals
        // decides against their payload.
        if (other instanceof Identifiable2 && other instanceof PayloadProvider) {
            EmptyMarkerC otherValue = ((PayloadProvider) other).getPayload();
            return supplier.equals(otherValue);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return supplier.hashCode();
    }

    @Override
    public final long getStamp() {
        // The stamp comes from supplier.get(), which must yield a LongEquality or a
        // ClassCastException follows.
        return ((LongEquality) supplier.get()).flag01;
    }

    @Override
    public final EmptyMarkerC getPayload() {
        return supplier;
    }
}
