/*
 * Static pass-throughs that forward their arguments unchanged to a TextView's auto-size and
 * font-variation methods.
 */
package com.studio.duckdetector;

import android.widget.TextView;

public abstract class TextViewHelper {
    public static int getAutoSizeGranularity(TextView view) {
        return view.getAutoSizeStepGranularity();
    }

    public static void setAutoSizePresetSizes(TextView view, int[] sizes, int unit) {
        view.setAutoSizeTextTypeUniformWithPresetSizes(sizes, unit);
    }

    /**
     * The platform throws IllegalArgumentException for a non-positive step or a max size not above
     * the min.
     */
    public static void setAutoSizeUniform(TextView view, int minSize, int maxSize, int stepGranularity, int unit) {
        view.setAutoSizeTextTypeUniformWithConfiguration(minSize, maxSize, stepGranularity, unit);
    }

    /**
     * Returns the platform's result, which is false when the current typeface cannot apply the
     * settings.
     */
    public static boolean setFontVariation(TextView view, String variationSettings) {
        return view.setFontVariationSettings(variationSettings);
    }
}
