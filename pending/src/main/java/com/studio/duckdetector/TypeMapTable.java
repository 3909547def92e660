/*
 * Creates one shared static ResultWrapper around an IntMapBuilder built with 14, at class load.
 */
package com.studio.duckdetector;

public abstract class TypeMapTable {
    public static final ResultWrapper keyMap;

    static {
        IntMapBuilder builder = new IntMapBuilder(14);
        keyMap = new ResultWrapper(builder);
    }

}
