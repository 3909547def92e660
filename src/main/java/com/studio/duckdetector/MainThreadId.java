/*
 * Captures the main looper's thread id once, when the class initializes, and exposes it as a
 * constant.
 */
package com.studio.duckdetector;

import android.os.Looper;

public abstract class MainThreadId {
    public static final long mainThreadId;

    static {
        long id = -1L;
        try {
            id = Looper.getMainLooper().getThread().getId();
        } catch (Exception exception) {
            // keeps -1 when the main looper is unavailable
        }
        mainThreadId = id;
    }
}
