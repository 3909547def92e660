/*
 * Holds process-wide static state: a locale set that starts null, a DefaultCache built with 0, and
 * a shared lock object.
 */
package com.studio.duckdetector;

import java.util.ArrayDeque;

public abstract class DetectorRegistry {
    public static LocaleSet cachedLocales;
    public static final DefaultCache attestationCertIndex;
    public static final Object lock;

    static {
        new ArrayDeque<>();
        cachedLocales = null;
        attestationCertIndex = new DefaultCache(0);
        lock = new Object();
    }
}
