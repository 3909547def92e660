/*
 * Immutable value pairing a current float with a ProgressRange, compared and hashed by both
 * fields; a NaN current is rejected at construction.
 */
package com.studio.duckdetector;

public final class ProgressBarRangeInfo {

    public final float current;
    public final ProgressRange range;

    public static final ProgressBarRangeInfo ZERO = new ProgressBarRangeInfo(0.0f, new ProgressRange(0.0f));

    public ProgressBarRangeInfo(float current, ProgressRange range) {
        this.current = current;
        this.range = range;
        // NaN is refused because NaN == NaN is false, so equals could never match two separately
        // built instances holding it.
        if (Float.isNaN(current)) {
            Checks.fail("current must not be NaN");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ProgressBarRangeInfo) {
            ProgressBarRangeInfo otherInfo = (ProgressBarRangeInfo) other;
            if (this.current == otherInfo.current && this.range.equals(otherInfo.range)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines current and range with multiplier 31, then multiplies once more and adds a
        // constant 0, matching the steps=0 printed by toString.
        int result = Float.hashCode(this.current);
        result = 31 * result;
        result += this.range.hashCode();
        result = 31 * result;
        return result + 0;
    }

    @Override
    public final String toString() {
        float f = this.current;
        ProgressRange l = this.range;
        return "ProgressBarRangeInfo(current=" + f + ", range=" + l + ", steps=" + 0 + ")";
    }

}
