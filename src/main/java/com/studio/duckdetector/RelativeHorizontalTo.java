/*
 * Immutable value holding one horizontal offset, which passes 3 to its FlagSet superclass.
 * Equality and hashing depend on dx alone.
 */
package com.studio.duckdetector;

public final class RelativeHorizontalTo extends FlagSet {
    public final float dx;

    public RelativeHorizontalTo(float dx) {
        super(3);
        this.dx = dx;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeHorizontalTo)) {
            return false;
        }
        RelativeHorizontalTo relativeHorizontalTo = (RelativeHorizontalTo) obj;
        // Float.compare counts NaN as equal to NaN and tells 0.0f apart from -0.0f, which == does
        // not.
        return Float.compare(this.dx, relativeHorizontalTo.dx) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dx);
    }

    @Override
    public final String toString() {
        return StringBuilders.finish(new StringBuilder("RelativeHorizontalTo(dx="), this.dx, ')');
    }
}
