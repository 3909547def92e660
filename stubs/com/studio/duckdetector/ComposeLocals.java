package com.studio.duckdetector;

/**
 * Stand-in for the Compose files whose CompositionLocals take KeyProvider's variants as their
 * defaults. Compiled code reads a static of such a file only to have the file loaded before the
 * default is returned, so each local here is built on the variant that reads it, as the first
 * commit's ObjectWrapperHolder and FontCacheHolder are. Which library local each one is, and
 * what the values that some defaults return are, the first commit does not show: those values
 * are plain objects, and the floats (read for loading only) are 0.
 */
public final class ComposeLocals {
    public static final float float1 = 0f;
    public static final ObjectWrapper local3 = new ObjectWrapper(new KeyProvider(3));
    public static final ObjectWrapper local6 = new ObjectWrapper(new KeyProvider(6));
    public static final ObjectWrapper local7 = new ObjectWrapper(new KeyProvider(7));
    public static final float float9 = 0f;
    public static final ObjectWrapper local13 = new ObjectWrapper(new KeyProvider(13));
    public static final Object value13 = new Object();
    public static final ObjectWrapper local14 = new ObjectWrapper(new KeyProvider(14));
    public static final ObjectWrapper local15 = new ObjectWrapper(new KeyProvider(15));
    public static final Object value17 = new Object();
    public static final Object value20 = new Object();
    public static final ObjectWrapper local22 = new ObjectWrapper(new KeyProvider(22));
    public static final Object value23 = new Object();
    public static final ObjectWrapper local25 = new ObjectWrapper(new KeyProvider(25));
    public static final Object value25 = new Object();

    private ComposeLocals() {
    }
}
