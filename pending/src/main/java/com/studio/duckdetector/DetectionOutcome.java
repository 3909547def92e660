/*
 * Wraps an optional Throwable as a detection outcome, with two shared no-error instances that the
 * static initializer builds unless InitFlags.skipDefaults is set, which leaves both null.
 */
package com.studio.duckdetector;

public final class DetectionOutcome {
    public static DetectionOutcome NO_ERROR;
    public static DetectionOutcome NO_ERROR_FLAGGED;
    public final Throwable error;

    static {
        if (InitFlags.skipDefaults) {
            NO_ERROR = null;
            NO_ERROR_FLAGGED = null;
        } else {
            NO_ERROR = new DetectionOutcome((Throwable) null, false);
            NO_ERROR_FLAGGED = new DetectionOutcome((Throwable) null, true);
        }
    }

    // The flag argument is accepted but not stored.
    public DetectionOutcome(Throwable th, boolean z) {
        this.error = th;
    }
}
