package com.studio.duckdetector;

/**
 * Stand-in for the values that some of KeyProvider's CompositionLocal defaults return. What they
 * are, the first commit does not show: they are plain objects.
 */
public final class ComposeLocals {
    public static final Object value13 = new Object();
    public static final Object value17 = new Object();
    public static final Object value20 = new Object();
    public static final Object value23 = new Object();
    public static final Object value25 = new Object();

    private ComposeLocals() {
    }
}
