/*
 * Holds a provider and an enabled flag fixed at construction; copy builds a new
 * DensityStateHandler carrying both values, while copyFrom writes them into a handler the caller
 * already has.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

/** Immutable state holding a density provider and an enabled flag; creates and updates a {@link DensityStateHandler}. */
public final class DensityState extends AbstractHolder {

    public final DefaultProvider density;

    public final boolean enabled;

    public DensityState(DefaultProvider density, boolean enabled) {
        this.density = density;
        this.enabled = enabled;
    }

    @Override
    public final BaseHandler copy() {
        DensityStateHandler result = new DensityStateHandler();
        result.density = this.density;
        result.enabled = this.enabled;
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        // The pattern-matching instanceof makes null or any other type return false;
        // Intrinsics.areEqual compares the providers and accepts null on either side.
        if (!(o instanceof DensityState other)) return false;
        return Intrinsics.areEqual(this.density, other.density) &&
                this.enabled == other.enabled;
    }

    @Override
    public final int hashCode() {
        int h = HashUtils.combine(density.hashCode() * 31, 31, false);
        return Boolean.hashCode(this.enabled) + h;
    }

    @Override
    public final void copyFrom(BaseHandler other) {
        // The cast throws ClassCastException unless other is a DensityStateHandler, such as one
        // returned by copy.
        DensityStateHandler otherTyped = (DensityStateHandler) other;
        otherTyped.density = this.density;
        otherTyped.enabled = this.enabled;
    }

}
