/*
 * Reads static defaults once at class load: mode 0 and the platform tap timeout in milliseconds.
 */
package com.studio.duckdetector;

import android.view.ViewConfiguration;

public abstract class ViewConfigDefaults {
    public static final long tapTimeout;
    public static final int defaultMode;

    static {
        defaultMode = 0;
        tapTimeout = ViewConfiguration.getTapTimeout();
    }
}
