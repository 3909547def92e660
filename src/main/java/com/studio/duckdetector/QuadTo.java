/*
 * Immutable value of four floats, two x/y pairs, whose equality, hash and text form are all built
 * from those four fields.
 */
package com.studio.duckdetector;

public final class QuadTo extends FlagSet {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public QuadTo(float x1, float y1, float x2, float y2) {
        // The constant 1 goes to FlagSet unchanged for every instance.
        super(1);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QuadTo)) return false;
        QuadTo o = (QuadTo) other;
        // Float.compare rather than == makes NaN equal to NaN and keeps 0.0 and -0.0 distinct,
        // which matches Float.hashCode.
        if (Float.compare(this.x1, o.x1) != 0) return false;
        if (Float.compare(this.y1, o.y1) != 0) return false;
        if (Float.compare(this.x2, o.x2) != 0) return false;
        return Float.compare(this.y2, o.y2) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.x1) * 31;
        result = HashUtils.combineValue(this.y1, result, 31);
        result = HashUtils.combineValue(this.x2, result, 31);
        // Unlike the earlier steps, y2's hash is added without a further multiply by 31, ending
        // the chain.
        result = result + Float.hashCode(this.y2);
        return result;
    }

    @Override
    public final String toString() {
        return StringBuilders.finish(
            new StringBuilder("QuadTo(x1=")
                .append(this.x1)
                .append(", y1=")
                .append(this.y1)
                .append(", x2=")
                .append(this.x2)
                .append(", y2="),
            this.y2, ')');
    }
}
