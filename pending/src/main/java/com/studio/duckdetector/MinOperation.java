/*
 * Integer minimum as a two-argument function; MIN is one shared instance built with arity 2 and
 * signature min(II)I.
 */
package com.studio.duckdetector;

public final class MinOperation extends ComponentBase implements BinaryFunction {
    public static final MinOperation MIN = new MinOperation(2, ListDataSource.class, "min", "min(II)I", 1);

    @Override
    public final Object apply(Object a, Object b) {
        // intValue truncates first, so 3.9 and 4 compare as 3 and 4 and the result is 3.
        int x = ((Number) a).intValue();
        int y = ((Number) b).intValue();
        return Math.min(x, y);
    }

    public MinOperation(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
