package com.studio.duckdetector;

/**
 * Horizontal bias alignment (Compose's BiasAlignment.Horizontal): -1 is start, 0 centre, 1 end.
 */
public final class HorizontalAlignment {
    public final float bias;

    public HorizontalAlignment(float bias) {
        this.bias = bias;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HorizontalAlignment)) {
            return false;
        } else {
           HorizontalAlignment that = (HorizontalAlignment)other;
            // Float.compare makes NaN equal to NaN and 0.0 unequal to -0.0, matching
            // Float.hashCode, so equal objects hash alike.
            return Float.compare(this.bias, that.bias) == 0;
        }
    }

    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    /**
     * Offset of an item of the given size within the given space; the bias is mirrored for non-LTR directions.
     */
    public final int resolvePosition(int size, int space, LayoutDirection direction) {
        // With space 100 and size 20 the centre is 40; the result goes negative when the item is
        // larger than the space.
        float center = (float)(space - size) / 2.0F;
        // Only Ltr keeps the bias as given; any other direction swaps start and end.
        float resolvedBias = !(direction == LayoutDirection.Ltr) ? this.bias * -1.0F : this.bias;
        // Bias -1 gives 0 and bias 1 gives the far edge. Bias 0.5 gives round(40 × 1.5) = 60, or
        // 20 when mirrored.
        return Math.round(center * (1 + resolvedBias));
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Horizontal(bias=");
        return StringBuilders.finish(builder, this.bias, ')');
    }
}
