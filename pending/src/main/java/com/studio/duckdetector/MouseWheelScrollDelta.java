/*
 * Holds one scroll amount, the time it was recorded and a flag for immediate use, as an immutable
 * value whose equality covers all three fields. merge folds two deltas into a new instance and
 * leaves both inputs unchanged.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

public final class MouseWheelScrollDelta {
    public final long value;
    public final long timeMillis;
    public final boolean shouldApplyImmediately;

    public MouseWheelScrollDelta(long value, long timeMillis, boolean shouldApplyImmediately) {
        this.value = value;
        this.timeMillis = timeMillis;
        this.shouldApplyImmediately = shouldApplyImmediately;
    }

    @Override
    public final boolean equals(Object obj) {
        // A same-reference check returns true at once; otherwise every field must match, and null
        // or any other type gives false.
        if (this != obj) {
            if (obj instanceof MouseWheelScrollDelta) {
                MouseWheelScrollDelta mouseWheelScrollDelta = (MouseWheelScrollDelta) obj;
                if (Intrinsics.areEqual(this.value, mouseWheelScrollDelta.value) && this.timeMillis == mouseWheelScrollDelta.timeMillis && this.shouldApplyImmediately == mouseWheelScrollDelta.shouldApplyImmediately) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Reads the same three fields that equals compares, so equal deltas hash alike.
        return Boolean.hashCode(this.shouldApplyImmediately) + HashUtils.mix(Long.hashCode(this.value) * 31, 31, this.timeMillis);
    }

    // Sums both values and keeps the later time; the immediate flag comes from this instance.
    public final MouseWheelScrollDelta merge(MouseWheelScrollDelta other) {
        // Order matters when flags differ: a.merge(b) keeps a's flag, b.merge(a) keeps b's.
        // Example: times 100 and 250 give 250 either way.
        return new MouseWheelScrollDelta(Numbers.add(this.value, other.value), Math.max(this.timeMillis, other.timeMillis), this.shouldApplyImmediately);
    }

    @Override
    public final String toString() {
        return "MouseWheelScrollDelta(value=" + Numbers.format(this.value) + ", timeMillis=" + this.timeMillis + ", shouldApplyImmediately=" + this.shouldApplyImmediately + ")";
    }
}
