/*
 * Looks up libcore.io.Memory and the Robolectric entry class by reflection once, at class
 * initialization, and keeps the outcomes in two constants that hasMemoryAndNotRobolectric
 * combines.
 */
package com.studio.duckdetector;

public abstract class EnvironmentChecks {

    public static final Class<?> memoryAccessorClass;
    public static final boolean robolectricPresent;

    static {
        Class<?> memoryClass;
        // Catching Throwable rather than only ClassNotFoundException makes any failure to load,
        // including linkage errors, count as absent instead of failing class initialization.
        try {
            memoryClass = Class.forName("libcore.io.Memory");
        } catch (Throwable ignored) {
            memoryClass = null;
        }
        memoryAccessorClass = memoryClass;

        Class<?> robolectricClass;
        try {
            robolectricClass = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable ignored) {
            robolectricClass = null;
        }
        // Only presence matters here, so the looked-up class is reduced to a boolean.
        robolectricPresent = robolectricClass != null;
    }

    /**
     * Return true if native memory accessor is available (libcore.io.Memory), and we're not running
     * under robolectric.
     */
    public static boolean hasMemoryAndNotRobolectric() {
        return memoryAccessorClass != null && !robolectricPresent;
    }
}
