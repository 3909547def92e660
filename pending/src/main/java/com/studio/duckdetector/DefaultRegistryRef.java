/*
 * Holds a single shared, atomically replaceable reference whose initial value is
 * DefaultCurves.defaultCurve.
 */
package com.studio.duckdetector;

import java.util.concurrent.atomic.AtomicReference;

public abstract class DefaultRegistryRef {
    public static final AtomicReference registryRef = new AtomicReference<>(DefaultCurves.defaultCurve);
}
