package com.studio.duckdetector;

import kotlin.reflect.KProperty;

/**
 * Stand-in for the Compose semantics file that ValueConverter(4) reads: the key it sets to true,
 * and the array of the file's delegated properties, which compiled code indexes only to have it
 * loaded. The stand-in keeps no reflection data, so the array's slots stay empty; which key it
 * is, the first commit does not show.
 */
public final class SemanticsKeys {
    public static final SemanticsPropertyKey KEY = new SemanticsPropertyKey("Key");
    public static final KProperty[] PROPERTIES = new KProperty[6];

    private SemanticsKeys() {
    }
}
