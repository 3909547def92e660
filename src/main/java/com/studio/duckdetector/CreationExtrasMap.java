/*
 * Wraps a LinkedHashMap of extras so that equality, hashing and toString all follow the map
 * contents; two instances with equal entries compare equal.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

public abstract class CreationExtrasMap {

    public final LinkedHashMap extras = new LinkedHashMap();

    @Override
    public final boolean equals(Object other) {
        // Any subclass instance qualifies, and a null argument fails instanceof and returns false.
        if (!(other instanceof CreationExtrasMap)) {
            return false;
        }

        LinkedHashMap map = ((CreationExtrasMap) other).extras;

        return Intrinsics.areEqual(extras, map);
    }

    @Override
    public final int hashCode() {
        return extras.hashCode();
    }

    @Override
    public final String toString() {
        return "CreationExtras(extras=" + extras + ")";
    }
}
