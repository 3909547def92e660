package com.studio.duckdetector;

public final class RelativeHorizontalTo extends FlagSet {
    public final float attestationExtensionCount;

    public RelativeHorizontalTo(float f) {
        super(3);
        this.attestationExtensionCount = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeHorizontalTo)) {
            return false;
        }
        RelativeHorizontalTo relativeHorizontalTo = (RelativeHorizontalTo) obj;
        // Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f, unlike ==, keeping
        // equals consistent with Float.hashCode below.
        return Float.compare(this.attestationExtensionCount, relativeHorizontalTo.attestationExtensionCount) == 0;
    }

    @Override
    public final int hashCode() {
        // Must stay in step with equals: equal values give equal hashes.
        return Float.hashCode(this.attestationExtensionCount);
    }

    @Override
    public final String toString() {
        return StringBuilders.finish(new StringBuilder("RelativeHorizontalTo(dx="), this.attestationExtensionCount, ')');
    }
}
