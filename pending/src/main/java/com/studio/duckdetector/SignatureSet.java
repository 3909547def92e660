package com.studio.duckdetector;

/**
 * Wraps a value state; two instances are equal when their payloads are equal.
 */
public final class SignatureSet implements PayloadProvider {

    public final ValueState backing;

    public SignatureSet(ValueState backing) {
        this.backing = backing;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof SignatureSet) {
            // Any SignatureSet is compared by its payload, which is the backing state, so equality
            // reduces to the two backing states being equal.
            final EmptyMarkerC that = ((PayloadProvider) other).getPayload();
            return backing.equals(that);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the backing state, matching equals so equal instances land in the same hash
        // bucket.
        return backing.hashCode();
    }

    /** Current value of the wrapped state as a float. */
    public final float flagValue() {
        // Throws ClassCastException when the state does not hold a Number, and
        // NullPointerException when it holds null.
        return ((Number) backing.get()).floatValue();
    }

    @Override
    public final EmptyMarkerC getPayload() {
        return backing;
    }
}
