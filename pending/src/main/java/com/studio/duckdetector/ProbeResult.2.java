/*
 * Holds a pair of Cache values, both set to CacheDefaults.DEFAULT in the constructor, and gives
 * them value-style equality, hashing and text.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

public final class ProbeResult {
    public final Cache minimized;
    public final Cache expanded;

    public ProbeResult() {
        Cache executor = CacheDefaults.DEFAULT;
        this.minimized = executor;
        this.expanded = executor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ProbeResult) {
                ProbeResult profileAnchor = (ProbeResult) other;
                // Equal only when both fields match under Intrinsics.areEqual, which accepts null
                // on either side.
                if (Intrinsics.areEqual(this.minimized, profileAnchor.minimized) && Intrinsics.areEqual(this.expanded, profileAnchor.expanded)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash uses only each field's bias, mixing a fixed term for false with minimized's
        // bias, then adding expanded's bias.
        return HashUtils.combineValue(this.minimized.bias, Boolean.hashCode(false) * 31, 31) + Float.hashCode(this.expanded.bias);
    }

    @Override
    public final String toString() {
        return "Attached(alwaysMinimize=false, minimizedAlignment=" + this.minimized + ", expandedAlignment=" + this.expanded + ')';
    }
}
