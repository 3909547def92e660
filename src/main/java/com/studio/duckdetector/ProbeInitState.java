/*
 * Holds one shared static atomic flag, starting false, for thread-safe toggling.
 */
package com.studio.duckdetector;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ProbeInitState {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
}
