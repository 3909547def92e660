/*
 * Resolves one process-wide RegistryHolder lazily with double-checked locking on the volatile
 * cachedRegistry. If RegistryLoader.cachedRegistry holds a class, its static getEmptyRegistry is
 * called through reflection. The shared emptyRegistry is used when there is no class, the call
 * throws, or it returns null. Once cachedRegistry is set, it is returned directly and no lock is
 * taken.
 */
package com.studio.duckdetector;

import java.util.Collections;
import java.util.Map;

public final class RegistryHolder {
    public static volatile RegistryHolder cachedRegistry;
    public static final RegistryHolder emptyRegistry;

    static {
        RegistryHolder holder = new RegistryHolder();
        Map map = Collections.EMPTY_MAP;
        emptyRegistry = holder;
    }

    public static RegistryHolder getRegistry() {
        DefaultAttestationCertificateSource modeProvider = DefaultAttestationCertificateSource.instance;
        RegistryHolder registry = cachedRegistry;
        if (registry == null) {
            synchronized (RegistryHolder.class) {
                // Read again under the lock so that a thread which waited reuses the result
                // instead of repeating the reflective lookup.
                registry = cachedRegistry;
                if (registry == null) {
                    Class aClass = RegistryLoader.cachedRegistry;
                    registry = null;
                    // Prefer a registry provided by the loaded class, otherwise fall back to the empty one.
                    if (aClass != null) {
                        try {
                            registry = (RegistryHolder) aClass.getDeclaredMethod("getEmptyRegistry").invoke(null);
                        } catch (Exception unused) {
                        }
                    }
                    if (registry == null) {
                        registry = emptyRegistry;
                    }
                    cachedRegistry = registry;
                }
            }
        }
        return registry;
    }
}
