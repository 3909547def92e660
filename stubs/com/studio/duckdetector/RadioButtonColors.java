package com.studio.duckdetector;

/**
 * Stand-in for Material 3's RadioButtonColors: the selected and unselected colours, enabled and
 * disabled, under the names that the callers read.
 */
public final class RadioButtonColors {
    /** The alpha of the disabled colours (RadioButtonTokens' disabled opacity). */
    public static final float DISABLED_ALPHA = 0.38F;

    public final long checked;
    public final long unchecked;
    public final long disabledChecked;
    public final long disabledUnchecked;

    public RadioButtonColors(long checked, long unchecked, long disabledChecked, long disabledUnchecked) {
        this.checked = checked;
        this.unchecked = unchecked;
        this.disabledChecked = disabledChecked;
        this.disabledUnchecked = disabledUnchecked;
    }
}
