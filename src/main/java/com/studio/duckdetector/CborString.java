/*
 * Wraps a String as a CborItem whose equals, hashCode and toString all depend on that string
 * alone.
 */
package com.studio.duckdetector;

public final class CborString extends CborItem {
    public final String value;

    public CborString(String value) {
        super();
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CborString) {
                CborString that = (CborString)other;
                // value must be non-null, since this call and hashCode dereference it.
                if (this.value.equals(that.value)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final String toString() {
        return "CborString(value=" + this.value + ')';
    }

    @Override
    public final int hashCode() {
        // Uses only value, matching equals, so equal instances hash alike.
        return this.value.hashCode();
    }
}
