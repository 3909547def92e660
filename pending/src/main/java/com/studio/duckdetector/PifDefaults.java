/*
 * Exposes the shared AppSettings instance as the default content constant.
 */
package com.studio.duckdetector;

public interface PifDefaults {
    public static final AppSettings DEFAULT_CONTENT = AppSettings.INSTANCE;
}
