/*
 * Fills modeSwitchMap once at class load, mapping ModeEnum ordinals 0, 1 and 2 to labels 1, 2 and
 * 3.
 */
package com.studio.duckdetector;

// Maps ModeEnum ordinals to switch case labels.
public abstract class SwitchMapHolder {
    public static final int[] modeSwitchMap;

    static {
        // Ordinals above 2 keep the default 0.
        int[] arr = new int[ModeEnum.values().length];
        try {
            arr[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            arr[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            arr[2] = 3;
        } catch (NoSuchFieldError e) {}
        modeSwitchMap = arr;
    }
}
