/*
 * Builds an int table sized to KeyUtil.create(5) and sets index 4 to 1.
 */
package com.studio.duckdetector;

public abstract class KeyTable {

    public static final int[] table;

    static {
        int[] result = new int[KeyUtil.create(5).length];
        try {
            result[4] = 1;
        } catch (NoSuchFieldError e) {
        }
        table = result;
    }
}
