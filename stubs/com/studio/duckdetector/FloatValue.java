package com.studio.duckdetector;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for an unidentified library holder of one running job (ExportCoroutine body 0 swaps the
 * job in its slot): only the slot that the caller reads and writes.
 */
public final class FloatValue {
    /** The job now running, or null. */
    public final AtomicReference value = new AtomicReference(null);
}
