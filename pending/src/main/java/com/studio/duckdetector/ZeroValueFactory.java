/*
 * Offers a shared IntValue built from 0, while createZero returns a fresh no-argument IntValue
 * each call.
 */
package com.studio.duckdetector;

public abstract class ZeroValueFactory {
    public static final IntValue ZERO = new IntValue(0);

    public static final IntValue createZero() {
        return new IntValue();
    }
}
