/*
 * Wraps one Output so that wrappers compare and hash by that value; equals and hashCode both
 * delegate to it, which keeps them consistent for hash-based collections.
 */
package com.studio.duckdetector;

public final class ReferenceWrapper extends Holder {
    public final Output value;

    public ReferenceWrapper(Output output) {
        this.value = output;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReferenceWrapper)) {
            return false;
        }
        Output otherValue = ((ReferenceWrapper) other).value;
        // A null wrapped value throws NullPointerException here and in hashCode.
        return this.value.equals(otherValue);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final Output getValue() {
        return this.value;
    }
}
