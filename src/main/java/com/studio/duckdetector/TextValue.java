/*
 * Immutable wrapper whose equality accepts a null string on both sides. hashCode dereferences the
 * string, and toString hands back the same reference.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a single string; equality, hash and text all follow the wrapped string.
 */
public final class TextValue {

    public final String value;

    /**
     * There is no null check. Two null-valued instances compare equal, but hashCode then throws.
     */
    public TextValue(final String s) {
        this.value = s;
    }



    @Override
    public final boolean equals(final Object o) {
        // Only another TextValue can match; a plain String with the same content is not equal.
        if (o instanceof TextValue) {
            final String value = ((TextValue) o).value;
            return Intrinsics.areEqual(this.value, value);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        // A null value makes this return null rather than the text null.
        return this.value;
    }

}
