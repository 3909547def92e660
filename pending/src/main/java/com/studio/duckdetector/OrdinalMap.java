/*
 * Builds a static table, once when the class is initialized, that turns a target slot index into a
 * case number; any slot the block does not assign keeps the default 0.
 */
package com.studio.duckdetector;

public abstract class OrdinalMap {
    // Maps each target slot to its switch case number.
    public static final int[] mapping;

    static {
        // The length comes from ScanTarget.slotsFor(9), not a fixed count, and indices 0 to 8 are
        // written below, so that call must give at least nine slots.
        int[] table = new int[ScanTarget.slotsFor(9).length];
        try {
            table[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            table[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            // Cases are not in slot order: slot 6 takes case 3 and slots 2 to 5 shift to cases 4
            // to 7.
            table[6] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            table[2] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            table[3] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            table[4] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            table[5] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            table[7] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            table[8] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        mapping = table;
    }
}
