package com.studio.duckdetector;

/**
 * The update check's outcome text that SettingsContentLambda's status row shows on failure; null
 * while there is none, when the row falls back to the generic "failed to fetch". The update
 * check (its own issue) sets it.
 */
public final class UpdateStatus {
    public static final UpdateStatus INSTANCE = new UpdateStatus();
    public static volatile String errorText;

    private UpdateStatus() {
    }
}
