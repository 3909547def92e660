/*
 * Converts values by one constant factor: scaleDown multiplies by fontScale and scaleUp divides by
 * it, so each undoes the other. Equality and hashing both follow the float value.
 */
package com.studio.duckdetector;

public final class LinearFontScaleConverter implements FloatScaler {

    public final float fontScale;

    public LinearFontScaleConverter(float fontScale) {
        this.fontScale = fontScale;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinearFontScaleConverter)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0 as unequal to -0.0, which keeps
        // equals consistent with Float.hashCode.
        return Float.compare(this.fontScale, ((LinearFontScaleConverter) other).fontScale) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.fontScale);
    }

    @Override
    public final float scaleUp(float value) {
        // With fontScale 2, scaleUp(20) gives 10; a zero fontScale yields infinity, or NaN for a
        // zero input.
        return value / this.fontScale;
    }

    @Override
    public final float scaleDown(float value) {
        return value * this.fontScale;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LinearFontScaleConverter(fontScale=");
        sb.append(this.fontScale);
        sb.append(')');
        return sb.toString();
    }
}
