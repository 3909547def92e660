/*
 * Static int table sized from ArrayFactory.create(3), with slot 2 set to 1 at class load.
 */
package com.studio.duckdetector;

public abstract class SwitchMapTable {
    public static final int[] flag01 = new int[ArrayFactory.create(3).length];

    static {
        try {
            // Needs the created array to hold at least three entries.
            flag01[2] = 0x01;
        } catch (NoSuchFieldError ex) {
        }
    }
}
