/*
 * Provides a single instance and fixed static references to shared cache, store, certificate-index
 * and probe values, so callers reach them through this one class; every field is final and set
 * when the class loads.
 */
package com.studio.duckdetector;

public final class AppSettings {
    public static final AppSettings INSTANCE = new AppSettings();
    public static final CertIndexSource attestationCertIndex = CertIndexSource.DEFAULT;
    public static final CacheSource cache = CacheSource.CACHE;
    public static final Store attestationExtensionCount = Store.INITIAL;
    public static final Store reader = Store.READER;
    public static final Store storage = Store.STORAGE;
    public static final Store cleaner = Store.CLEANER;
    public static final EmulatorProbe description = EmulatorProbe.INSTANCE;

}
