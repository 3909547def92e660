package com.studio.duckdetector;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for AndroidX datastore-preferences' {@code Preferences} and
 * {@code MutablePreferences}, keyed by {@link TextValue} (the first commit's copy of
 * {@code Preferences.Key}). StateSyncCoroutine names a read snapshot {@code ScanState}, and
 * Callback2's serializer {@code PreferenceStore}.
 */
public final class Preferences {
    public final Map<TextValue, Object> map;
    /** A frozen set (as the serializer returns it) is only read; edits work on a copy. */
    public final boolean frozen;

    /** A copy of from, or an empty set of preferences when from is null. */
    public Preferences(Preferences from) {
        this(from != null ? new LinkedHashMap<>(from.map) : new LinkedHashMap<>(), false);
    }

    public Preferences(boolean frozen) {
        this(new LinkedHashMap<>(), frozen);
    }

    public Preferences(Map<TextValue, Object> map, boolean frozen) {
        this.map = map;
        this.frozen = frozen;
    }

    public void checkNotFrozen() {
        if (frozen) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
    }

    public Map<TextValue, Object> asMap() {
        return Collections.unmodifiableMap(map);
    }

    public Object get(TextValue key) {
        return map.get(key);
    }

    /** As in the library, setting null removes the key. */
    public void set(TextValue key, Object value) {
        checkNotFrozen();
        if (value == null) {
            map.remove(key);
        } else {
            map.put(key, value);
        }
    }
}
