/*
 * Holds an alignment, a size transformer and an animation spec as an immutable value. Its
 * equality, hash and text cover those three fields plus a clip setting that is fixed at true
 * rather than stored.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeSize {
    public final RangeComputer alignment;
    public final Transformer size;
    public final DetectorContract animationSpec;

    /**
     * Arguments come as alignment, animationSpec, size, which differs from the field order, so
     * callers must not pass size second.
     */
    public ChangeSize(RangeComputer alignment, DetectorContract animationSpec, Transformer size) {
        this.alignment = alignment;
        this.size = size;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof ChangeSize) {
            ChangeSize that = (ChangeSize) other;

            if (Intrinsics.areEqual(alignment,
                    that.alignment)
                    && Intrinsics.areEqual(size,
                    that.size)
                    && Intrinsics.areEqual(animationSpec,
                    that.animationSpec)) {
                return true;
            }
        } else {
            return false;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Each field must be non-null here, since hashCode is called on it directly.
        int hashCode = this.alignment.hashCode();

        int i = (hashCode * 31) + this.size.hashCode();
        // Folds as ((alignment*31+size)*31+animationSpec)*31, then adds the hash of the constant
        // clip flag.
        i = ((i * 31) + this.animationSpec.hashCode()) * 31;

        int j = Boolean.hashCode(true);
        return i + j;
    }

    @Override
    public final String toString() {
        return "ChangeSize(alignment=" + this.alignment + ", size=" + this.size + ", animationSpec=" + this.animationSpec + ", clip=true)";
    }
}
