package com.studio.duckdetector;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for AndroidX datastore-preferences' {@code Preferences} and
 * {@code MutablePreferences}, keyed by {@link TextValue} (the first commit's copy of
 * {@code Preferences.Key}). StateSyncCoroutine names a read snapshot {@code ScanState}.
 */
public final class Preferences {
    public final Map<TextValue, Object> map;

    /** A copy of from, or an empty set of preferences when from is null. */
    public Preferences(Preferences from) {
        this.map = from != null ? new LinkedHashMap<>(from.map) : new LinkedHashMap<>();
    }

    public Object get(TextValue key) {
        return map.get(key);
    }

    /** As in the library, setting null removes the key. */
    public void set(TextValue key, Object value) {
        if (value == null) {
            map.remove(key);
        } else {
            map.put(key, value);
        }
    }
}
