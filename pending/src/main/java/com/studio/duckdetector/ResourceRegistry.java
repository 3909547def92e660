/*
 * Groups a lock holder, an insertion-ordered map and set, and a volatile closed flag.
 */
package com.studio.duckdetector;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ResourceRegistry {

    public final ValueHolder8 lock = new ValueHolder8(7);
    
    public final LinkedHashMap attestationCertIndex =
        new LinkedHashMap<>();
    
    public final LinkedHashSet openHandles =
        new LinkedHashSet<>();
    
    public volatile boolean closed;

    /**
     * Null is ignored; any Exception from Resources.close is rethrown wrapped in a
     * RuntimeException.
     */
    public static void closeQuietly(AutoCloseable obj) {
        if (obj != null) {
            try {
                Resources.close(obj);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
