/*
 * Wraps integer maximum as a two-argument function object, with one shared instance carrying
 * arity, owner class, name and signature metadata for the base class.
 */
package com.studio.duckdetector;

public final class MaxMethodHandle extends ComponentBase implements BinaryFunction {
    public static final MaxMethodHandle cacheTimestamp = new MaxMethodHandle(2, ListDataSource.class, "max", "max(II)I", 1);

    @Override
    public final Object apply(Object first, Object second) {
        // Both arguments are narrowed through intValue first, so 3.9 and 2 give 3, and a
        // non-Number argument throws ClassCastException.
        return Math.max(((Number) first).intValue(), ((Number) second).intValue());
    }

    public MaxMethodHandle(int arity, Class owner, String name, String descriptor, int kind) {
        super(arity, owner, name, descriptor, kind);
    }
}
