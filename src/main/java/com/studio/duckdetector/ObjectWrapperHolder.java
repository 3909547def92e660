/*
 * Holds one shared ObjectWrapper, built at class load around KeyProvider(28).
 */
package com.studio.duckdetector;

public abstract class ObjectWrapperHolder {
    public static final ObjectWrapper instance = new ObjectWrapper(new KeyProvider(28));
}
