/*
 * Holds one shared IntWrapper constant created from the literal 5.
 */
package com.studio.duckdetector;

public final class Defaults4 {
    public static final IntWrapper CACHE_LIMIT = new IntWrapper(5);
}
