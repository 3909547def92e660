/*
 * Loading this class registers once with ElementRegistry and fixes DEFAULT_ID at 0.
 */
package com.studio.duckdetector;

public abstract class ElementDefaults {
    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
        ElementRegistry.register(0, 0, 5);
    }
}
