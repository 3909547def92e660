/*
 * Wraps an integer input kind in a value type whose equality, hash and printed name depend only on
 * that integer.
 */
package com.studio.duckdetector;

public final class InputType {
    public final int type;

    public InputType(int value) {
        this.type = value;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof InputType) && this.type == ((InputType) other).type;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.type);
    }

    @Override
    public final String toString() {
        int i = this.type;
        // Only 1 and 2 have names, so any other value, such as 0 or 3, prints as Error.
        return i == 1 ? "Touch" : i == 2 ? "Keyboard" : "Error";
    }
}
