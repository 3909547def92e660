/*
 * Holds per-child row or column layout parameters (weight, fill flag and cross-axis alignment) and
 * compares them by value.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

public final class StateHolder {
    public float weight = 0.0f;
    public boolean fill = true;
    public StateWrapper crossAxisAlignment = null;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StateHolder)) {
            return false;
        }
        StateHolder other = (StateHolder) obj;
        // Float.compare treats two NaN weights as equal and tells 0.0f apart from -0.0f, which
        // keeps equals consistent with Float.hashCode.
        if (Float.compare(this.weight, other.weight) != 0) {
            return false;
        }
        if (this.fill != other.fill) {
            return false;
        }
        // areEqual treats two null alignments as equal.
        if (!Intrinsics.areEqual(this.crossAxisAlignment, other.crossAxisAlignment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are mixed in the same order equals checks them, so equal holders hash alike; a
        // null alignment adds 0.
        int result = HashUtils.combine(Float.hashCode(this.weight) * 31, 31, this.fill);
        StateWrapper stateWrapper = this.crossAxisAlignment;
        return (result + (stateWrapper == null ? 0 : stateWrapper.hashCode())) * 31;
    }

    @Override
    public final String toString() {
        // flowLayoutData is always printed as null because the class has no such field.
        return "RowColumnParentData(weight=" + this.weight + ", fill=" + this.fill + ", crossAxisAlignment=" + this.crossAxisAlignment + ", flowLayoutData=null)";
    }
}
