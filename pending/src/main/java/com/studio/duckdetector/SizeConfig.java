/*
 * Size and scale settings: implementers supply the max value, flags and letter spacing, while the
 * remaining getters return fixed defaults.
 */
package com.studio.duckdetector;

public interface SizeConfig {
    default float getScale() {
        return 2.0f;
    }

    long getMaxValue();
    long getFlags();
    float getLetterSpacing();
    default float getDefaultTextSize() { return 16.0f;}

    default float getMinScale() {
        return Float.MAX_VALUE;
    }

    default long getPackedSize() {
        float size = 48;
        return SizeUtils.pack(size, size);
    }
}
