/*
 * Shared static constants, each built once at class load from a fixed literal.
 */
package com.studio.duckdetector;

public abstract class Constants4 {
    public static final BoolValue INITIAL_CAPACITY = new BoolValue(29);

    public static final IntHolder LOAD_LIMIT = new IntHolder(3);
}
