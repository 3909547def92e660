/*
 * Holds the density, layout direction, canvas and packed size for one drawing pass, with
 * value-based equality, hashing and a readable string form. All four fields are public and
 * mutable, so an instance changed after use as a hash key hashes differently.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

public final class DrawParams {
    public Density density;
    public PanelListener layoutDirection;
    public Canvas2 canvas;
    public long size;

    @Override
    public String toString() {
        return "DrawParams(density=" + this.density + ", layoutDirection=" + this.layoutDirection + ", canvas=" + this.canvas + ", size=" + PackedSize.sizeToString(this.size) + ")";
    }

    @Override
    public int hashCode() {
        // Throws if density, layoutDirection or canvas is null.
        return (((((this.density.hashCode() * 31) + this.layoutDirection.hashCode()) * 31) + this.canvas.hashCode()) * 31) + Long.hashCode(this.size);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DrawParams) {
                DrawParams drawParams = (DrawParams) obj;
                // Layout direction is matched by reference, while density, canvas and size go
                // through Intrinsics.areEqual.
                return Intrinsics.areEqual(this.density, drawParams.density) && this.layoutDirection == drawParams.layoutDirection && Intrinsics.areEqual(this.canvas, drawParams.canvas) && Intrinsics.areEqual(this.size, drawParams.size);
            }
            return false;
        }
        return true;
    }

}
