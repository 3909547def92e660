/*
 * Immutable holder for one int, fixed when the object is built.
 */
package com.studio.duckdetector;

public final class IntWrapper {
    public final int value;

    public IntWrapper(int value) {
        this.value = value;
    }
}
