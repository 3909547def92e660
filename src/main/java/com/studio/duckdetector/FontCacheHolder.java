/*
 * Holds one shared ObjectWrapper, built once from KeyProvider(20) at class load.
 */
package com.studio.duckdetector;

abstract public class FontCacheHolder {


    public static final ObjectWrapper cache;

    static {
        KeyProvider keyProvider = new KeyProvider(20);
        cache = new ObjectWrapper(keyProvider);
    }

}
