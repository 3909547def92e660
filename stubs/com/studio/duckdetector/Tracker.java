package com.studio.duckdetector;

import java.util.HashMap;

/**
 * Stand-in for androidx.collection's MutableLongObjectMap: values keyed by a long id (the
 * selection registrar's selectables and subselections).
 */
public final class Tracker {
    /** The empty map that a registrar's subselections start as. */
    public static final Tracker EMPTY = new Tracker();

    private final HashMap<Long, Object> entries = new HashMap<>();

    public boolean contains(long key) {
        return entries.containsKey(key);
    }

    public void remove(long key) {
        entries.remove(key);
    }
}
