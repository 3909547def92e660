/*
 * Both methods throw every time with the given message, with no condition checked.
 */
package com.studio.duckdetector;

public abstract class Preconditions2 {
    public static final void checkArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void checkState(String message) {
        throw new IllegalStateException(message);
    }
}
